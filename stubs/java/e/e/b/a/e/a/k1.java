// Stand-in for the AdMob SDK (not served in a usable form), under the short names the app calls:
// the native request.
package e.e.b.a.e.a;

public class k1 {
    public final j1 params;

    public k1(j1 params) {
        this.params = params;
    }
}
