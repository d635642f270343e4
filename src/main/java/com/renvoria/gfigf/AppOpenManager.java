/*
 * Shows app-open ads when the process comes to the foreground, and can put one in front of an
 * activity launch. The constructor registers for activity callbacks, which keep currentActivity as
 * the host for show(), and for the process lifecycle, whose ON_START calls showAdIfAvailable. The
 * load and show methods call each other: a show attempt with no usable ad starts a load, and a
 * successful load shows the ad unless skipNextAd is set. After a dismissal, skipNextAd is set and
 * the next ad is preloaded silently. The static fields are shared by every instance.
 */
package com.renvoria.gfigf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.ads.LoaderFragment;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    /**
     * Stays empty until a show method copies LoaderFragment.admobAppOpenId into it. onStart checks
     * it, so no ad is attempted before then.
     */
    public static String adUnitId = "";
    /**
     * Set on dismissal, so the preload that follows stores the ad without showing it. Both load
     * callbacks reset it to false.
     */
    public static Boolean skipNextAd = false;
    /**
     * Set when an ad appears and cleared on dismissal. While it is true, the show methods load
     * instead of showing.
     */
    public static boolean isShowingAd = false;
    public Activity currentActivity;
    public AppOpenAd appOpenAd = null;
    public final MyApplication application;
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    /**
     * Epoch milliseconds of the last successful load, compared against the current time in
     * isAdAvailable.
     */
    public long loadTime = 0;

    public AppOpenManager(MyApplication myApplication) {
        this.application = myApplication;
        // Activity callbacks keep currentActivity on the front activity, which show() needs as its
        // host.
        myApplication.registerActivityLifecycleCallbacks(this);
        // Process-level ON_START fires when the app as a whole enters the foreground, not on every
        // activity switch.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    public void loadAd() {
        // Returns without loading while a fresh ad is already cached.
        if (!isAdAvailable()) {
            this.loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
                @Override
                public void onAdLoaded(AppOpenAd ad) {
                    appOpenAd = ad;
                    loadTime = new Date().getTime();
                    // Shows at once unless this load is the silent preload that follows a
                    // dismissal.
                    if (!skipNextAd) {
                        showAdIfAvailable();
                    }
                    skipNextAd = false;
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    skipNextAd = false;
                    loadAdError.toString();
                }
            };
            AppOpenAd.load(this.application, adUnitId, new AdRequest.Builder().build(), AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, this.loadCallback);
        }
    }

    public void loadAdThenOpen(final Intent intent) {
        if (!isAdAvailable()) {
            this.loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
                @Override
                public void onAdLoaded(AppOpenAd ad) {
                    appOpenAd = ad;
                    loadTime = new Date().getTime();
                    if (!skipNextAd) {
                        // The ad is shown now, and the intent opens once the ad closes.
                        showAdThenOpen(intent);
                    }
                    skipNextAd = false;
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    // A failed load still navigates, using currentActivity, which becomes null
                    // once that activity is destroyed.
                    if (!skipNextAd) {
                        currentActivity.startActivity(intent);
                        currentActivity.finish();
                    }
                    skipNextAd = false;
                    loadAdError.toString();
                }
            };
            AppOpenAd.load(this.application, adUnitId, new AdRequest.Builder().build(), AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, this.loadCallback);
        }
    }

    // a loaded ad counts as usable for four hours
    public boolean isAdAvailable() {
        // 14400000 ms = 4 × 60 × 60 × 1000. An ad loaded at time t is usable at t + 14399999 and
        // expired at t + 14400000.
        return this.appOpenAd != null && new Date().getTime() - this.loadTime < 14400000;
    }

    public void showAdIfAvailable() {
        // Refreshing the unit id on every attempt means any load started from here uses the
        // current configured value.
        adUnitId = LoaderFragment.admobAppOpenId;
        if (isShowingAd || !isAdAvailable()) {
            Log.d("AppOpenManager", "Can not show ad.");
            // Falls back to loadAd. Its success callback calls back into this method unless
            // skipNextAd is set.
            loadAd();
            return;
        }
        Log.d("AppOpenManager", "Will show ad.");
        this.appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // Clearing the ad makes isAdAvailable false, so loadAd issues a new request.
                // skipNextAd keeps that new ad from appearing at once.
                appOpenAd = null;
                isShowingAd = false;
                skipNextAd = true;
                loadAd();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                adError.toString();
            }

            @Override
            public void onAdShowedFullScreenContent() {
                isShowingAd = true;
            }
        });
        // Shows over whichever activity was last started or resumed.
        this.appOpenAd.show(this.currentActivity);
    }

    public void showAdThenOpen(final Intent intent) {
        adUnitId = LoaderFragment.admobAppOpenId;
        if (isShowingAd || !isAdAvailable()) {
            Log.d("AppOpenManager", "Can not show ad.");
            loadAdThenOpen(intent);
            return;
        }
        Log.d("AppOpenManager", "Will show ad.");
        this.appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // The target opens only after the ad closes, and the hosting activity finishes so
                // it drops out of the back stack.
                currentActivity.startActivity(intent);
                currentActivity.finish();
                appOpenAd = null;
                isShowingAd = false;
                skipNextAd = true;
                // Preloads the next ad silently, because skipNextAd is set just above.
                loadAdThenOpen(intent);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                // If the ad cannot be shown, navigation goes ahead without it.
                currentActivity.startActivity(intent);
                currentActivity.finish();
                adError.toString();
            }

            @Override
            public void onAdShowedFullScreenContent() {
                isShowingAd = true;
            }
        });
        this.appOpenAd.show(this.currentActivity);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // Nothing shows while no unit id is configured.
        if (!adUnitId.isEmpty()) {
            showAdIfAvailable();
        }
        Log.d("AppOpenManager", "onStart");
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Both started and resumed update the host, so it follows the activity in front.
        this.currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        this.currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared only when the shown activity itself is destroyed, not an earlier one that ends late.
        if (this.currentActivity == activity) {
            this.currentActivity = null;
        }
    }
}
