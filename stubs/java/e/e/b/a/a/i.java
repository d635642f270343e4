// Stand-in for the AdMob SDK (not served in a usable form), under the short names the app calls:
// the banner view. a(request) loads: the listener hears e() when the ad unit id is set, c(error) when
// it is empty, later on the main thread. Nothing is drawn.
package e.e.b.a.a;

import android.content.Context;
import android.widget.FrameLayout;

import e.e.b.a.e.a.wm;

public class i extends FrameLayout {
    public String adUnitId;
    public g adSize;
    public c_2 adListener;

    public i(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(g adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(c_2 adListener) {
        this.adListener = adListener;
    }

    public void a(f_2 request) {
        wm.load(adUnitId, () -> adListener.e(), () -> adListener.c(wm.noFill(adUnitId)));
    }
}
