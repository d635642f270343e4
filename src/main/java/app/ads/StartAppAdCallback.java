package app.ads;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.startapp.android.publish.adsCommon.StartAppAd;

/**
 * Load callback for the ad stored in admobAdK, which either shows the ad or goes straight to the
 * target intent.
 */
public class StartAppAdCallback extends e.e.b.a.a.a0.b_2 {
    public final AdManager host;    // The parent class instance
    public final Activity activity; // The activity from which the ad was triggered
    public final Intent intent;     // The intended target intent to open after the ad

    // Constructor to pass dependencies
    public StartAppAdCallback(AdManager host, Activity activity, Intent intent) {
        this.host = host;
        this.activity = activity;
        this.intent = intent;
    }

    /**
     * On a load failure the target is opened and the activity finished first, and
     * StartAppAd.showAd runs after that.
     */
    @Override
    public void a(e.e.b.a.a.m adError) {
        Log.i("TAG:", adError.b);
        host.admobAdK = null;

        // loadingDialog must already exist on the host, or both callbacks here throw.
        host.loadingDialog.dismiss();
        activity.startActivity(intent);
        activity.finish();

        StartAppAd.showAd(activity);
    }

    @Override
    public void b(Object ad) {
        e.e.b.a.a.a0.a ad01 = (e.e.b.a.a.a0.a) ad;
        host.admobAdK = ad01;

        host.loadingDialog.dismiss();

        host.admobAdK.d(activity); // Show the ad
        // The callback is attached after d(activity) is called, so it only covers events that fire
        // after this line.
        ad01.b(new LaunchAfterAdCallback(this)); // Set the ad callback
    }
}
