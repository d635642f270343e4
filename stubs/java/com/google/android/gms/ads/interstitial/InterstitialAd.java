// Stand-in for the AdMob SDK (not served in a usable form), under its own names as the app calls them:
// the interstitial's load, the same ad and load callback as e.e.b.a.a.a0.
package com.google.android.gms.ads.interstitial;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

import e.e.b.a.a.a0.a;
import e.e.b.a.a.a0.b_2;
import e.e.b.a.a.f_2;

public abstract class InterstitialAd {

    public static void load(Context context, String adUnitId, AdRequest request, b_2 loadCallback) {
        a.a(context, adUnitId, new f_2(new f_2.a()), loadCallback);
    }
}
