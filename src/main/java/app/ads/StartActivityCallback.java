/*
 * Interstitial load callback used before moving to a next activity. A loaded ad is stored in
 * facebookLaunchFallbackInterstitial, the loading dialog is closed, the ad is shown, and
 * ActivityLaunchCallback is attached. A failed load clears that field, closes the dialog, starts
 * the saved intent at once and asks StartApp to show an ad. Unlike FinishLoadCallback, it never
 * finishes the current activity itself.
 */
package app.ads;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.startapp.android.publish.adsCommon.StartAppAd;

    public class StartActivityCallback extends InterstitialAdLoadCallback {
        public final AdManager host;
        public final Activity activity;
        public final Intent intent;
        public StartActivityCallback(AdManager adManager, Activity adActivity, Intent nextActivity) {
            this.host = adManager;
            this.activity = adActivity;
            this.intent = nextActivity;
        }

        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            // Handle the failure by logging, altering the UI, and so on.
            Log.i("TAG:", loadAdError.getMessage());
            // Clearing the field means no earlier loaded ad stays in the field after a failure.
            host.facebookLaunchFallbackInterstitial = null;

            host.loadingDialog.dismiss();



            // The next activity starts even though no ad loaded, so a failed load never leaves the
            // user stuck on the current screen.
            activity.startActivity(intent);
            StartAppAd.showAd(activity);
        }

        @Override
        public void onAdLoaded(InterstitialAd ad) {
            host.facebookLaunchFallbackInterstitial = ad;

            host.loadingDialog.dismiss();


            host.facebookLaunchFallbackInterstitial.show(activity);

            // The next activity is started only from the attached callback, once the ad closes or
            // fails to show.
            ad.setFullScreenContentCallback(new ActivityLaunchCallback(this));
        }
    }
