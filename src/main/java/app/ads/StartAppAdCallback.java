package app.ads;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.startapp.android.publish.adsCommon.StartAppAd;

/**
 * Load callback for the ad stored in reserveAdmobInterstitial, which either shows the ad or goes
 * straight to the target intent.
 */
public class StartAppAdCallback extends InterstitialAdLoadCallback {
    public final AdManager host;    // The parent class instance
    public final Activity activity; // The activity from which the ad was triggered
    public final Intent intent;     // The intended target intent to open after the ad

    // Constructor to pass dependencies
    public StartAppAdCallback(AdManager host, Activity activity, Intent intent) {
        this.host = host;
        this.activity = activity;
        this.intent = intent;
    }

    /**
     * On a load failure the target is opened and the activity finished first, and
     * StartAppAd.showAd runs after that.
     */
    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        Log.i("TAG:", adError.getMessage());
        host.reserveAdmobInterstitial = null;

        // loadingDialog must already exist on the host, or both callbacks here throw.
        host.loadingDialog.dismiss();
        activity.startActivity(intent);
        activity.finish();

        StartAppAd.showAd(activity);
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        host.reserveAdmobInterstitial = ad;

        host.loadingDialog.dismiss();

        host.reserveAdmobInterstitial.show(activity); // Show the ad
        // The callback is attached after show(activity) is called, so it only covers events that fire
        // after this line.
        ad.setFullScreenContentCallback(new LaunchAfterAdCallback(this)); // Set the ad callback
    }
}
