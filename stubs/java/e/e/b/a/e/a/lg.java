// Stand-in for the AdMob SDK (not served in a usable form), under the short names the app calls:
// the wrapper of the loaded-native-ad listener.
package e.e.b.a.e.a;

public class lg {
    public final com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener listener;

    public lg(com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener listener) {
        this.listener = listener;
    }
}
