// Stand-in for the AdMob SDK (not served in a usable form), under the short names the app calls:
// the wrapper of the ad listener.
package e.e.b.a.e.a;

public class at2 {
    public final com.google.android.gms.ads.AdListener listener;

    public at2(com.google.android.gms.ads.AdListener listener) {
        this.listener = listener;
    }
}
