package app.ads;

import android.app.Activity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.startapp.android.publish.adsCommon.StartAppAd;

/**
 * Facebook interstitial listener for the exit flow. The activity finishes when the ad closes or
 * fails to load.
 */
public class InterstitialFinishListener implements InterstitialAdListener {
        public final AdManager host;
        public final Activity activity;

        public InterstitialFinishListener(AdManager adManager, Activity adActivity) { //Constructor
            this.host = adManager;
            this.activity = adActivity;
        }

        @Override
        public void onInterstitialDisplayed(Ad ad) {
            // Interstitial displayed callback
        }

        @Override
        public void onInterstitialDismissed(Ad ad) {
            // Interstitial dismissed callback
            this.activity.finish();
        }

        @Override
        public void onError(Ad ad, AdError adError) {
            // Ad error callback
            // The dialog is dismissed first because finishing the activity with the dialog still
            // showing would leak its window.
            host.loadingDialog.dismiss();
            
            activity.finish();
            // StartApp replaces the failed Facebook ad after the activity is finished.
            StartAppAd.showAd(activity);
        }

        @Override
        public void onAdLoaded(Ad ad) {
            // Interstitial ad is loaded and ready to be displayed
            // Ad Loaded need to close Loading Dialog
            host.loadingDialog.dismiss();
            // Shows admobFallbackInterstitial, so this listener must be attached to that same ad.
            host.admobFallbackInterstitial.show();
        }

        @Override
        public void onAdClicked(Ad ad) {
            // Ad clicked callback
        }

        @Override
        public void onLoggingImpression(Ad ad) {
            // Ad impression logged callback
        }
    }
