// Stand-in for the AdMob SDK (not served in a usable form), under the short names the app calls:
// the error of an ad that could not be shown.
package e.e.b.a.a;

public class a {
}
