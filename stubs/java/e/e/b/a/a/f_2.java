// Stand-in for the AdMob SDK (not served in a usable form), under the short names the app calls:
// the ad request and its builder (a).
package e.e.b.a.a;

public class f_2 {

    public static class a {
    }

    public f_2(a builder) {
    }
}
