package app.ads;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.startapp.android.publish.adsCommon.StartAppAd;

    /**
     * Load callback for the admob interstitial shown before the next activity starts. On failure
     * it goes straight to the next activity and shows a StartApp ad instead.
     */
    public class StartActivityCallback extends e.e.b.a.a.a0.b_2 {
        public final AdManager host;
        public final Activity activity;
        public final Intent intent;
        public StartActivityCallback(AdManager adManager, Activity adActivity, Intent nextActivity) {
            this.host = adManager;
            this.activity = adActivity;
            this.intent = nextActivity;
        }

        @Override
        public void a(e.e.b.a.a.m loadAdError) {
            // Handle the failure by logging, altering the UI, and so on.
            AdManager adManager = host;
            String TAG = "TAG:";
            Log.i(TAG, loadAdError.b);
            // Clears the held ad so a failed load is never shown later.
            adManager.admobAdC = null;

            Activity adActivity = activity;
            Intent nextActivity = intent;
            // The dialog is dismissed before navigation so it does not outlive the activity
            // change.
            adManager.loadingDialog.dismiss();



            // Navigation happens before the fallback ad, so the user always reaches the next
            // screen.
            adActivity.startActivity(nextActivity);
            StartAppAd.showAd(adActivity);
        }

        @Override
        public void b(Object o) {
            e.e.b.a.a.a0.a ad = (e.e.b.a.a.a0.a) o;
            AdManager adManager = host;
            // The ad is stored before it is shown, because the dismiss callback clears this same
            // field.
            adManager.admobAdC = ad;

            adManager.loadingDialog.dismiss();


            adManager.admobAdC.d(activity);

            // The next activity is started only from the attached callback, once the ad closes or
            // fails to show.
            ad.b(new ActivityLaunchCallback(this));
        }
    }
