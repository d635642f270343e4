// Stand-in for the AdMob SDK (not served in a usable form), under the short names the app calls:
// the load error; b is its message.
package e.e.b.a.a;

public class m {
    public final String b;

    public m(String message) {
        this.b = message;
    }
}
