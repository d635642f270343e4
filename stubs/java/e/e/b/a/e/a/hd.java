// Stand-in for the AdMob SDK (not served in a usable form), under the short names the app calls:
// the mediation adapter creator.
package e.e.b.a.e.a;

public class hd {
}
