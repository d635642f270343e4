// Stand-in for the StartApp SDK (not served): disableSplash and showAd log what they were asked. Nothing is drawn.
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.util.Log;

public class StartAppAd {
    public static void disableSplash() {
        Log.i("StartApp", "disableSplash");
    }

    /**
     * Only logs; StartApp shows an ad.
     */
    public static void showAd(Context context) {
        Log.i("StartApp", "showAd " + context.getClass().getSimpleName());
    }
}
