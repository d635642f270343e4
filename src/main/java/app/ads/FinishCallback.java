package app.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Full-screen callback for facebookFallbackInterstitial that finishes the activity when the ad is dismissed.
 */
public class FinishCallback extends FullScreenContentCallback {


        public final FinishLoadCallback target;
        public FinishCallback(FinishLoadCallback finishLoadCallback) {
            this.target = finishLoadCallback;
        }

        @Override
        public void onAdDismissedFullScreenContent() {
            // Make sure to set your reference to null so you don't show it a second time.
            // Cleared before finishing, so a later request cannot reuse an already shown ad.
            target.host.facebookFallbackInterstitial = null;
            target.activity.finish();
        }


        @Override
        public void onAdShowedFullScreenContent() {
        }

        @Override
        public void onAdFailedToShowFullScreenContent(AdError adError) {
            // A show failure still finishes the activity.
            target.host.facebookFallbackInterstitial = null;
            target.activity.finish();
        }
    }
