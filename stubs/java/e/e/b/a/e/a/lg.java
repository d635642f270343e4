// Stand-in for the AdMob SDK (not served in a usable form), under the short names the app calls:
// the wrapper of the loaded-native-ad listener.
package e.e.b.a.e.a;

public class lg {
    public final e.e.b.a.a.c0.b_2.c_2 listener;

    public lg(e.e.b.a.a.c0.b_2.c_2 listener) {
        this.listener = listener;
    }
}
