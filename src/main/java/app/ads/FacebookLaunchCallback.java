package app.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Same flow as LaunchAfterAdCallback, but it clears spareAdmobInterstitial instead of
 * reserveAdmobInterstitial.
 */
public class FacebookLaunchCallback extends FullScreenContentCallback {

    public final FacebookInterstitialCallback handler;

    public FacebookLaunchCallback(FacebookInterstitialCallback handler) {
        this.handler = handler;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        handler.host.spareAdmobInterstitial = null; // Clear the ad reference
        handler.activity.startActivity(handler.intent); // Launch the intended target activity
        handler.activity.finish(); // Close the current activity
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        handler.host.spareAdmobInterstitial = null; // Clear the ad reference on failure
        handler.activity.startActivity(handler.intent);
        handler.activity.finish();
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }
}
