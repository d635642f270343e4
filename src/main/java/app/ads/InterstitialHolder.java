package app.ads;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * AdMob interstitial load callback that keeps the manager, the activity and the intent to open after
 * the ad, for DismissCallback.
 */
public abstract class InterstitialHolder extends InterstitialAdLoadCallback {
    public final AdManager adManager;
    public final Activity activity;
    public final Intent intent;

    /**
     * Subclasses supply the load handling. All fields are final, so each holder serves one load
     * and one target intent.
     */
    public InterstitialHolder(AdManager adManager, Activity activity, Intent intent) {
        this.adManager = adManager;
        this.activity = activity;
        this.intent = intent;
    }
}
