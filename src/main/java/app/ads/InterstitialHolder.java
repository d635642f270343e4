package app.ads;

import android.app.Activity;
import android.content.Intent;

/**
 * AdMob interstitial load callback that keeps the manager, the activity and the intent to open after
 * the ad, for DismissCallback.
 */
public abstract class InterstitialHolder extends e.e.b.a.a.a0.b_2 {
    public final AdManager adManager;
    public final Activity activity;
    public final Intent intent;

    public InterstitialHolder(AdManager adManager, Activity activity, Intent intent) {
        this.adManager = adManager;
        this.activity = activity;
        this.intent = intent;
    }
}
