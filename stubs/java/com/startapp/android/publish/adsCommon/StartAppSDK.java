// Stand-in for the StartApp SDK (not served): init logs what it was asked. Nothing is fetched.
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.util.Log;

public class StartAppSDK {
    public static void init(Context context, String appId, SDKAdPreferences preferences) {
        Log.i("StartApp", "init " + appId + " " + preferences);
    }
}
