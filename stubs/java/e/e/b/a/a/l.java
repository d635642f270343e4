// Stand-in for the AdMob SDK (not served in a usable form), under the short names the app calls:
// the full-screen callback: a() dismissed, b() failed to show, c() shown.
package e.e.b.a.a;

public abstract class l {
    public void a() {
    }

    public void b(a adError) {
    }

    public void c() {
    }
}
