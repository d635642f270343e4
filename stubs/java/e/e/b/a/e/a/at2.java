// Stand-in for the AdMob SDK (not served in a usable form), under the short names the app calls:
// the wrapper of the ad listener.
package e.e.b.a.e.a;

public class at2 {
    public final e.e.b.a.a.c_2 listener;

    public at2(e.e.b.a.a.c_2 listener) {
        this.listener = listener;
    }
}
