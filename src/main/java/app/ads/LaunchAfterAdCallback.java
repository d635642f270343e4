package app.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Runs after an interstitial shown by StartAppAdCallback, clearing the host's ad slot and moving
 * on to the pending intent.
 */
public class LaunchAfterAdCallback extends FullScreenContentCallback {

    public final StartAppAdCallback handler;

    public LaunchAfterAdCallback(StartAppAdCallback handler) {
        this.handler = handler;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Cleared before launching so the host never holds an ad that has already been shown.
        handler.host.reserveAdmobInterstitial = null; // Clear the ad reference
        handler.activity.startActivity(handler.intent); // Launch the intended target activity
        handler.activity.finish(); // Close the current activity
    }

    /**
     * An ad that fails to show still leads on to the target, as a dismissed one does.
     */
    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        handler.host.reserveAdmobInterstitial = null; // Clear the ad reference on failure
        handler.activity.startActivity(handler.intent);
        handler.activity.finish();
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }
}
