// Stand-in for the AdMob SDK (not served in a usable form), under the short names the app calls:
// its main-thread handler (b), and the one rule every load of this stand-in follows: it succeeds when
// its ad unit id is non-empty and fails when it is empty, always later on the main thread.
package e.e.b.a.e.a;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.LoadAdError;

public final class wm {
    public static final Handler b = new Handler(Looper.getMainLooper());

    public static void load(String adUnitId, Runnable loaded, Runnable failed) {
        b.post(adUnitId == null || adUnitId.isEmpty() ? failed : loaded);
    }

    public static LoadAdError noFill(String adUnitId) {
        return new LoadAdError("No ad unit id: '" + adUnitId + "'");
    }
}
