// Stand-in for the AdMob SDK (not served in a usable form), under the short names the app calls:
// the banner size; d marks a size computed for the screen.
package e.e.b.a.a;

public class g {
    // a standard banner
    public static final g i = new g(320, 50);
    // the size used when none can be computed
    public static final g q = new g(-1, -1);

    public final int width;
    public final int height;
    public boolean d;

    public g(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
