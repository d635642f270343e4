/*
 * Runs once per app process before any activity: it starts the Google Mobile Ads SDK and stores
 * one AppOpenManager in a static field that other code can reach.
 */
package com.renvoria.gfigf;

import android.app.Application;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MyApplication extends Application {
    public static AppOpenManager appOpenManager;

    @Override
    public void onCreate() {
        super.onCreate();
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {}
        });
        appOpenManager = new AppOpenManager(this);
    }
}
