// Stand-in for the AdMob SDK (not served in a usable form), under the short names the app calls:
// the native ad with its optional assets (a advertiser, b body, c call to action, d price, e stars,
// f store), and c_2, the listener that hears a loaded one.
package e.e.b.a.a.c0;

public abstract class b_2 {

    public interface c_2 {
        void a(b_2 ad);
    }

    public abstract String a();

    public abstract String b();

    public abstract String c();

    public abstract String d();

    public abstract Double e();

    public abstract String f();
}
