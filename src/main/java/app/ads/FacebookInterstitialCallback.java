package app.ads;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Load callback for spareAdmobInterstitial that falls back to an Audience InterstitialAd using
 * facebookInterstitialId when the load fails.
 */
public class FacebookInterstitialCallback extends InterstitialAdLoadCallback {
    public final AdManager host;    // The host class instance
    public final Activity activity; // The activity from which the ad was triggered
    public final Intent intent;     // The intended target intent to open after the ad

    // Constructor to pass dependencies
    public FacebookInterstitialCallback(AdManager host, Activity activity, Intent intent) {
        this.host = host;
        this.activity = activity;
        this.intent = intent;
    }

    /**
     * The loading dialog stays open on this path, and FacebookInterstitialListener dismisses it
     * later on either its load or its error.
     */
    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        Log.i("TAG:", adError.getMessage());
        host.spareAdmobInterstitial = null;

        // facebookInterstitialId must be set before this runs, because it is the placement id for the
        // fallback ad.
        InterstitialAd interstitialAd = new InterstitialAd(activity, LoaderFragment.facebookInterstitialId);
        // Stored on the host before loading, because onAdLoaded reads host.spareFacebookInterstitial to show
        // it.
        host.spareFacebookInterstitial = interstitialAd;
        FacebookInterstitialListener listener = new FacebookInterstitialListener(host, activity, intent);
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(listener).build());
    }

    @Override
    public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd ad) {
        host.spareAdmobInterstitial = ad;

        host.loadingDialog.dismiss();

        // Show the ad using the activity passed in the constructor
        host.spareAdmobInterstitial.show(activity);
        // The callback is attached after show(activity) is called, so it only covers events that fire
        // after this line.
        ad.setFullScreenContentCallback(new FacebookLaunchCallback(this));
    }
}
