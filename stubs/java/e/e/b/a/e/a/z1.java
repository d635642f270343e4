// Stand-in for the AdMob SDK (not served in a usable form), under the short names the app calls:
// the empty loader used when none could be built.
package e.e.b.a.e.a;

public class z1 {
}
