// Stand-in for the AdMob SDK (not served in a usable form), under the short names the app calls:
// the SDK's registry (g) that holds the ad client factory (b).
package e.e.b.a.e.a;

public class fu2 {
    public static final fu2 g = new fu2();

    public final du2 b = new du2();
}
