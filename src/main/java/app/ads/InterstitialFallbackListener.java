package app.ads;

import android.app.Activity;
import android.content.Intent;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;

/**
 * Facebook interstitial listener whose load error falls through to an admob interstitial.
 * Dismissal both starts the next activity and finishes the current one.
 */
public class InterstitialFallbackListener implements InterstitialAdListener {

        public final AdManager host;
        public final Activity activity;
        public final Intent intent;
        public InterstitialFallbackListener(AdManager adManager, Activity adActivity, Intent nextActivity) {     //Constructor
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
            // Finishing after starting removes this screen from the back stack.
            this.activity.finish();
        }


        /**
         * Unlike the other listeners, no StartApp ad is shown here. StartAppAdCallback takes
         * over the loading dialog and navigation.
         */
        @Override
        public void onError(Ad ad, AdError adError) {
            // Ad error callback: load a fallback interstitial with the configured ad unit
            // A default request with no extra targeting.
            AdRequest adRequest = new AdRequest.Builder().build();
            // admobInterstitialId must already be filled from the config response. If it is empty, the
            // admob load fails and StartAppAdCallback handles that.
            com.google.android.gms.ads.interstitial.InterstitialAd.load(activity, LoaderFragment.admobInterstitialId, adRequest, new StartAppAdCallback(host, activity, intent));
        }



        @Override
        public void onAdLoaded(Ad ad) {
            // Interstitial ad is loaded and ready to be displayed
            // Ad Loaded need to close Loading Dialog
            host.loadingDialog.dismiss();
            // Shows facebookInterstitialAd, which must be the ad this listener belongs to.
            host.facebookInterstitialAd.show();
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
