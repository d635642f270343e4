// Stand-in for the AdMob SDK (not served in a usable form), under the short names the app calls:
// the ad listener: c() failed to load, e() loaded, b() closed, f() opened, u() clicked.
package e.e.b.a.a;

public abstract class c_2 {
    public void b() {
    }

    public void c(m adError) {
    }

    public void e() {
    }

    public void f() {
    }

    public void u() {
    }
}
