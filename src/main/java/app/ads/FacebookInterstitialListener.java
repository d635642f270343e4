package app.ads;

import android.app.Activity;
import android.content.Intent;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.startapp.android.publish.adsCommon.StartAppAd;

/**
 * Listener for the fallback interstitial, which moves on to the target intent after dismissal or
 * on an error.
 */
public class FacebookInterstitialListener implements InterstitialAdListener {
    public final AdManager host;    // The host class instance
    public final Activity activity; // The activity from which the ad was triggered
    public final Intent intent;     // The intended target intent to open after the ad

    // Constructor to pass dependencies
    public FacebookInterstitialListener(AdManager host, Activity activity, Intent intent) {
        this.host = host;
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        activity.startActivity(intent); // Launch the intended target activity
        activity.finish(); // Close the current activity
    }

    /**
     * On an error the target is opened and the activity finished first, and StartAppAd.showAd is
     * called only after that.
     */
    @Override
    public void onError(Ad ad, AdError adError) {
        // Handle failure
        host.loadingDialog.dismiss();
        activity.startActivity(intent); // Launch target on failure
        activity.finish();
        StartAppAd.showAd(activity);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Dismiss progress bar when ad is loaded
        host.loadingDialog.dismiss();
        // This relies on the host field already pointing at this listener's ad, which
        // FacebookInterstitialCallback sets before loading.
        host.spareFacebookInterstitial.show();
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }



}
