/*
 * Interstitial load callback that ends the current activity. A loaded ad is stored in
 * AdManager.facebookFallbackInterstitial, the loading dialog is closed, the ad is shown, and
 * FinishCallback is attached to finish the activity when the ad is dismissed or fails to show. A
 * failed load clears that field, closes the dialog, finishes the activity and asks StartApp to
 * show an ad.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.startapp.android.publish.adsCommon.StartAppAd;

public class FinishLoadCallback extends InterstitialAdLoadCallback {
        public final AdManager host;
        public final Activity activity;
        public FinishLoadCallback(AdManager adManager, Activity adActivity) {
            this.host = adManager;
            this.activity = adActivity;
        }

        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            // Handle the failure by logging, altering the UI, and so on.
            Log.i("TAG:", loadAdError.getMessage());
            // Clearing the field leaves no earlier ad there for FinishCallback or a later request
            // to use.
            host.facebookFallbackInterstitial = null;

            host.loadingDialog.dismiss();



            activity.finish();
            StartAppAd.showAd(activity);
        }

        @Override
        public void onAdLoaded(InterstitialAd ad) {
            // Stored first because FinishCallback clears facebookFallbackInterstitial on dismissal.
            host.facebookFallbackInterstitial = ad;

            host.loadingDialog.dismiss();


            host.facebookFallbackInterstitial.show(activity);

            ad.setFullScreenContentCallback(new FinishCallback(this));
        }
    }
