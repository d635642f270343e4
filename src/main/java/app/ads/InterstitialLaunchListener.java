package app.ads;

import android.app.Activity;
import android.content.Intent;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.startapp.android.publish.adsCommon.StartAppAd;

/**
 * Facebook interstitial listener that shows the ad once it loads and starts the given intent when
 * the ad closes.
 */
public class InterstitialLaunchListener implements InterstitialAdListener {
        public final AdManager host;
        public final Activity activity;
        public final Intent intent;
        public InterstitialLaunchListener(AdManager adManager, Activity adActivity, Intent nextActivity) {     //Constructor
            this.host = adManager;
            this.activity = adActivity;
            this.intent = nextActivity;
        }
        @Override
        public void onInterstitialDisplayed(Ad ad) {
            // Interstitial displayed callback
        }

        @Override
        public void onInterstitialDismissed(Ad ad) {
            // Interstitial dismissed callback
            this.activity.startActivity(this.intent);
        }

        @Override
        public void onError(Ad ad, AdError adError) {
            // Ad error callback
            // On error the dialog is closed, the activity starts immediately and StartApp supplies
            // a replacement ad.
            host.loadingDialog.dismiss();
            activity.startActivity(this.intent);
            StartAppAd.showAd(activity);
        }

        @Override
        public void onAdLoaded(Ad ad) {
            // Interstitial ad is loaded and ready to be displayed
            // Ad Loaded need to close Loading Dialog
            host.loadingDialog.dismiss();
            // Shows admobLaunchFallbackInterstitial, which must be the ad this listener was attached to, otherwise
            // a different ad would be shown.
            host.admobLaunchFallbackInterstitial.show();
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
