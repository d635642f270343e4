// Stand-in for the AdMob SDK (not served in a usable form), under the short names the app calls:
// the initialization listener.
package e.e.b.a.a.y;

public interface c_2 {
    void a(b_2 status);
}
