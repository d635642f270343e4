// Stand-in for the AdMob SDK (not served in a usable form), under the short names the app calls:
// the initialization status handed to the listener.
package e.e.b.a.a.y;

public class b_2 {
}
