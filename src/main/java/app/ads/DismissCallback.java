package app.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Full-screen callback for admobLaunchInterstitial. The reference is cleared on dismissal and on show failure, so
 * the ad is never shown twice.
 */
public class DismissCallback extends FullScreenContentCallback {


        public final InterstitialHolder target;
        public DismissCallback(InterstitialHolder interstitialHolder) {
            this.target = interstitialHolder;
        }

        @Override
        public void onAdDismissedFullScreenContent() {
            // Make sure to set your reference to null so you don't show it a second time.
            target.adManager.admobLaunchInterstitial = null;
            // The saved intent is started after the dismissal.
            target.activity.startActivity(target.intent);
        }


        @Override
        public void onAdShowedFullScreenContent() {
        }

        @Override
        public void onAdFailedToShowFullScreenContent(AdError adError) {
            // A show failure still starts the saved intent.
            target.adManager.admobLaunchInterstitial = null;
            target.activity.startActivity(target.intent);
        }
    }
