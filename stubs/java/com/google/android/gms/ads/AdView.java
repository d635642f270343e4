// Stand-in for the AdMob SDK (not served in a usable form), under its own names as the app calls them:
// the banner view. loadAd: the listener hears onAdLoaded when the ad unit id is set, onAdFailedToLoad
// when it is empty, later on the main thread. Nothing is drawn.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

import e.e.b.a.e.a.wm;

public class AdView extends FrameLayout {
    public String adUnitId;
    public AdSize adSize;
    public AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Loads even with no ad size set, where AdMob throws.
     */
    public void loadAd(AdRequest request) {
        wm.load(adUnitId, () -> adListener.onAdLoaded(), () -> adListener.onAdFailedToLoad(wm.noFill(adUnitId)));
    }
}
