package app.ads;

import android.app.Activity;

import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * AdMob interstitial load callback that keeps the manager and the activity to finish after the ad,
 * for ClearAdCallback.
 */
public abstract class InterstitialHolderAlt extends InterstitialAdLoadCallback {
    public final AdManager adManager;
    public final Activity activity;

    /**
     * No intent is kept. All fields are final, so each load needs a new holder bound to its
     * activity.
     */
    public InterstitialHolderAlt(AdManager adManager, Activity activity) {
        this.adManager = adManager;
        this.activity = activity;
    }
}
