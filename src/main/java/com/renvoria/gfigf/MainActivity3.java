/*
 * Third screen of the flow. The start button opens MainActivity4 behind the same interstitial
 * choice as MainActivity2, and the banner, native and extra slots follow the same flag scheme.
 * Back differs: no exit screen opens. This activity finishes directly when ads are off or the mode
 * is unrecognised. Otherwise the activity is handed to AdManager's interstitial loader for "1" or
 * "2". Every LoaderFragment flag read here must be non-null.
 */
package com.renvoria.gfigf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdManager;
import app.ads.LoaderFragment;
import app.util.ScreenAdHelper;

public class MainActivity3 extends AppCompatActivity {
    public String adsEnabled;
    public String interstitialMode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main3);
        this.adsEnabled = LoaderFragment.main3AdsEnabled;
        String startAdType = LoaderFragment.main3InterstitialType;
        String bannerAdType = LoaderFragment.main3BannerType;
        String nativeAdType = LoaderFragment.main3NativeType;
        final String extraAdType = LoaderFragment.main3ExtraAdType;
        // Selects the back-press ad, independently of startAdType.
        this.interstitialMode = LoaderFragment.main3BackAdType;
        final MainActivity3 activity = this;
        findViewById(R.id.start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, MainActivity4.class);
                // Read at click time, so it reflects the field as it stands then.
                if (MainActivity3.this.adsEnabled.equals("1")) {
                    AdManager adManager = new AdManager();
                    if (startAdType.equals("1")) {
                        adManager.showFacebookInterstitialThenLaunch(activity, intent);
                    } else if (startAdType.equals("2")) {
                        adManager.showAdmobInterstitialThenLaunch(activity, intent);
                    } else {
                        MainActivity3.this.startActivity(intent);
                    }
                } else {
                    MainActivity3.this.startActivity(intent);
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
        // Runs even when ads are disabled, with the flag passed for ScreenAdHelper to check.
        ScreenAdHelper.showExtraAd(this, getWindow().getDecorView().findViewById(android.R.id.content), this.adsEnabled, extraAdType);
    }

    @Override
    public void onBackPressed() {
        AdManager adManager = new AdManager();
        if (!this.adsEnabled.equals("1")) {
            finish();
        } else if (this.interstitialMode.equals("1")) {
            // Unlike the no-ad branches, this branch does not call finish itself. Closing the
            // activity is left to AdManager.
            adManager.loadFacebookInterstitial(this);
        } else if (this.interstitialMode.equals("2")) {
            adManager.loadAdmobInterstitial(this);
        } else {
            finish();
        }
    }
}
