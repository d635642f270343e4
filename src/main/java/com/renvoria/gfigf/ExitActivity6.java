/*
 * Exit confirmation screen: "no" reopens MainActivity2 and "yes" only finishes this activity. Ads
 * are chosen by string flags read from LoaderFragment statics during onCreate. An enable flag of
 * "1" turns on the banner and native slots, where "1" or "2" picks between two AdManager routines
 * and any other value leaves the slot empty. All these statics must be non-null, because equals is
 * called on them.
 */
package com.renvoria.gfigf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdManager;
import app.ads.LoaderFragment;
import app.util.ScreenAdHelper;

public class ExitActivity6 extends AppCompatActivity {
    public String adMode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit6);
        // Read once at creation, so later changes to the static do not affect this screen.
        this.adMode = LoaderFragment.exitAdsEnabled;
        String bannerAdType = LoaderFragment.exitBannerType;
        String nativeAdType = LoaderFragment.exitNativeType;
        String extraAdType = LoaderFragment.exitExtraAdType;
        findViewById(R.id.no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ExitActivity6.this, MainActivity2.class);
                ExitActivity6.this.startActivity(intent);
                // Finishing keeps this exit screen out of the back stack once MainActivity2 is
                // shown.
                ExitActivity6.this.finish();
            }
        });
        findViewById(R.id.yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ExitActivity6.this.finish();
            }
        });
        if (this.adMode.equals("1")) {
            AdManager adManager = new AdManager();
            if (bannerAdType.equals("1")) {
                // Each ad call gets the content root along with the container ids it looks up
                // inside that root.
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
        // Runs whatever the enable flag says. The flag is passed along for ScreenAdHelper to check
        // itself.
        ScreenAdHelper.showExtraAd(this, getWindow().getDecorView().findViewById(android.R.id.content), this.adMode, extraAdType);
    }
}
