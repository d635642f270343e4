package app.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Clears facebookLaunchFallbackInterstitial and starts the target; unlike the other launch
 * callbacks it does not finish the current activity.
 */
public class ActivityLaunchCallback extends FullScreenContentCallback {

    public final StartActivityCallback parentHolder;

    public ActivityLaunchCallback(StartActivityCallback parentHolder) {
        this.parentHolder = parentHolder;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        parentHolder.host.facebookLaunchFallbackInterstitial = null;
        parentHolder.activity.startActivity(parentHolder.intent);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // An ad that fails to show still leads on to the target.
        parentHolder.host.facebookLaunchFallbackInterstitial = null;
        parentHolder.activity.startActivity(parentHolder.intent);
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }
}
