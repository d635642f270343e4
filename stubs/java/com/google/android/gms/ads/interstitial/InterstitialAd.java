// Stand-in for the AdMob SDK (not served in a usable form), under its own names as the app calls them:
// the interstitial. load succeeds when the ad unit id is set and fails when it is empty, later on the main
// thread; show: the callback hears shown, then dismissed, or, when the activity is no longer in the
// foreground, that the show failed. Nothing is drawn.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

import e.e.b.a.e.a.wm;

public class InterstitialAd {
    public final String adUnitId;
    public FullScreenContentCallback callback;

    public InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * Context and request go unused; AdMob loads with both.
     */
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback loadCallback) {
        wm.load(adUnitId, () -> loadCallback.onAdLoaded(new InterstitialAd(adUnitId)),
                () -> loadCallback.onAdFailedToLoad(wm.noFill(adUnitId)));
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        wm.b.post(() -> {
            if (!((LifecycleOwner) activity).getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                callback.onAdFailedToShowFullScreenContent(new AdError("The app is not in the foreground."));
                return;
            }
            callback.onAdShowedFullScreenContent();
            callback.onAdDismissedFullScreenContent();
        });
    }
}
