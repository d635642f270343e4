package app.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Full-screen callback for admobInterstitial. The reference is cleared on close or on failure, and the
 * activity is finished only on close.
 */
public class ClearAdCallback extends FullScreenContentCallback {


        public final InterstitialHolderAlt target;
        public ClearAdCallback(InterstitialHolderAlt interstitialHolderAlt) {
            this.target = interstitialHolderAlt;
        }

        @Override
        public void onAdDismissedFullScreenContent() {
            // Make sure to set your reference to null so you don't show it a second time.
            // Cleared before finish so the same ad is never shown a second time.
            target.adManager.admobInterstitial = null;
            target.activity.finish();
        }


        @Override
        public void onAdShowedFullScreenContent() {
        }

        @Override
        public void onAdFailedToShowFullScreenContent(AdError adError) {
            target.adManager.admobInterstitial = null;
            target.activity.finish();
        }
    }
