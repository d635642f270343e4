// Stand-in for the AdMob SDK (not served in a usable form), under the short names the app calls:
// the interstitial. a(...) loads it: b(ad) when the ad unit id is set, a(error) when it is empty, later on
// the main thread; d(activity) shows it: the callback hears shown, then dismissed, or, when the activity is
// no longer in the foreground, that the show failed. Nothing is drawn.
package e.e.b.a.a.a0;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import e.e.b.a.a.f_2;
import e.e.b.a.a.l;
import e.e.b.a.e.a.wm;

public class a {
    public final String adUnitId;
    public l callback;

    public a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void a(Context context, String adUnitId, f_2 request, b_2 loadCallback) {
        wm.load(adUnitId, () -> loadCallback.b(new a(adUnitId)), () -> loadCallback.a(wm.noFill(adUnitId)));
    }

    public void b(l callback) {
        this.callback = callback;
    }

    public void d(Activity activity) {
        wm.b.post(() -> {
            if (!((LifecycleOwner) activity).getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                callback.b(new e.e.b.a.a.a());
                return;
            }
            callback.c();
            callback.a();
        });
    }
}
