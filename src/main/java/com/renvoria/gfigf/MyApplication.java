package com.renvoria.gfigf;

import android.app.Application;

import e.e.b.a.a.o;
import e.e.b.a.a.y.b_2;
import e.e.b.a.a.y.c_2;

/**
 * Application entry point, created before any activity.
 */
public class MyApplication extends Application {
    public static AppOpenManager appOpenManager;

    @Override
    public void onCreate() {
        super.onCreate();
        // Initializes the ads SDK once per process. The empty callback ignores the initialization
        // status.
        o.j(this, new c_2() {
            @Override
            public void a(b_2 initializationStatus) {}
        });
        // Kept static so activities can reach the single app-open manager.
        appOpenManager = new AppOpenManager(this);
    }
}
