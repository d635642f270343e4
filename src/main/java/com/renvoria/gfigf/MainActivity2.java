/*
 * Middle screen of the flow. The start button opens MainActivity3, optionally behind an
 * interstitial, and back opens ExitActivity6, optionally after a loading dialog and an
 * interstitial load. Every choice comes from LoaderFragment string flags read during onCreate: "1"
 * picks the Facebook path, "2" the AdMob path, and anything else skips the ad. In the back path
 * this method fills adManager's loadingDialog and facebookInterstitialAd fields before handing
 * adManager to the listener, so the listener works on the dialog and ad set up here.
 */
package com.renvoria.gfigf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;

import app.ads.AdManager;
import app.ads.FacebookInterstitialCallback;
import app.ads.InterstitialFallbackListener;
import app.ads.LoaderFragment;
import app.util.ScreenAdHelper;

public class MainActivity2 extends AppCompatActivity {
    public String adsEnabled;
    public String interstitialMode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        // Each flag must be a non-null string, because equals is called on all of them.
        this.adsEnabled = LoaderFragment.main2AdsEnabled;
        String startAdType = LoaderFragment.main2InterstitialType;
        String bannerAdType = LoaderFragment.main2BannerType;
        String nativeAdType = LoaderFragment.main2NativeType;
        String extraAdType = LoaderFragment.main2ExtraAdType;
        // Governs the back-press ad only, separately from the start-button type.
        this.interstitialMode = LoaderFragment.main2BackAdType;
        findViewById(R.id.start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity2.this, MainActivity3.class);
                // adsEnabled is read from the field at click time, while startAdType was captured
                // as a local in onCreate.
                if (MainActivity2.this.adsEnabled.equals("1")) {
                    AdManager adManager = new AdManager();
                    if (startAdType.equals("1")) {
                        adManager.showFacebookInterstitialThenLaunch(MainActivity2.this, intent);
                    } else if (startAdType.equals("2")) {
                        adManager.showAdmobInterstitialThenLaunch(MainActivity2.this, intent);
                    } else {
                        // Unrecognised type values still navigate, just without an ad.
                        MainActivity2.this.startActivity(intent);
                    }
                } else {
                    MainActivity2.this.startActivity(intent);
                }
            }
        });
        if (this.adsEnabled.equals("1")) {
            AdManager adManager = new AdManager();
            if (bannerAdType.equals("1")) {
                adManager.loadBannerAd(this, getWindow().getDecorView().findViewById(android.R.id.content), R.id.banner_container, R.id.ad_view_container, R.id.admobad, R.id.startappbannerlayout);
            } else if (bannerAdType.equals("2")) {
                adManager.showBannerAd(this, getWindow().getDecorView().findViewById(android.R.id.content), R.id.banner_container, R.id.ad_view_container, R.id.admobad, R.id.startappbannerlayout);
            }
            if (nativeAdType.equals("1")) {
                adManager.loadFacebookNativeAd(this, getWindow().getDecorView().findViewById(android.R.id.content), R.id.fbnativead_container, R.id.admobnativead_container, R.id.startappnative);
            } else if (nativeAdType.equals("2")) {
                adManager.loadNativeAd(this, getWindow().getDecorView().findViewById(android.R.id.content), R.id.fbnativead_container, R.id.admobnativead_container, R.id.startappnative);
            }
        }
        // Runs even when ads are disabled. The flag is passed so ScreenAdHelper can decide itself.
        ScreenAdHelper.showExtraAd(this, getWindow().getDecorView().findViewById(android.R.id.content), this.adsEnabled, extraAdType);
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, ExitActivity6.class);
        AdManager adManager = new AdManager();
        // With ads off, the exit screen opens and this activity finishes. ExitActivity6's "no"
        // creates a new MainActivity2.
        if (!this.adsEnabled.equals("1")) {
            startActivity(intent);
            finish();
        } else if (this.interstitialMode.equals("1")) {
            // With cancelable set to false, back cannot dismiss the dialog. Only code holding
            // adManager.loadingDialog can close it.
            adManager.loadingDialog = new Dialog(this, R.style.Custom);
            adManager.loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            adManager.loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            adManager.loadingDialog.setCancelable(false);
            adManager.loadingDialog.setContentView(R.layout.loading_layout);
            adManager.loadingDialog.show();
            // The field is set before the listener is built, so the listener reaches this ad
            // through the same adManager.
            adManager.facebookInterstitialAd = new InterstitialAd(this, LoaderFragment.facebookInterstitialId);
            InterstitialFallbackListener interstitialFallbackListener = new InterstitialFallbackListener(adManager, this, intent);
            adManager.facebookInterstitialAd.loadAd(adManager.facebookInterstitialAd.buildLoadAdConfig().withAdListener(interstitialFallbackListener).build());
        } else if (this.interstitialMode.equals("2")) {
            adManager.loadingDialog = new Dialog(this, R.style.Custom);
            adManager.loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            adManager.loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            adManager.loadingDialog.setCancelable(false);
            adManager.loadingDialog.setContentView(R.layout.loading_layout);
            adManager.loadingDialog.show();
            // The AdMob load reports to a FacebookInterstitialCallback, which gets the same
            // adManager, activity and exit intent as the Facebook path.
            com.google.android.gms.ads.interstitial.InterstitialAd.load(this, LoaderFragment.admobInterstitialId, new AdRequest.Builder().build(), new FacebookInterstitialCallback(adManager, this, intent));
        } else {
            // An unknown mode falls back to plain navigation with finish.
            startActivity(intent);
            finish();
        }
    }
}
