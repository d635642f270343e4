/*
 * Menu screen with seven buttons that each open MainActivity5 for one entry. In onCreate, ad
 * settings are copied from static main4* values on LoaderFragment. Each tap first stores the
 * button's position in the static selectedIndex. It then either starts MainActivity5 directly or
 * hands the Intent to an AdManager interstitial method chosen by the row ad type. onCreate also
 * requests banner and native ads by their type codes, and the back button uses the same
 * enabled-and-type check to choose between an interstitial and finish().
 */
package com.renvoria.gfigf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.LoaderFragment;
import app.ads.AdManager;
import app.util.ScreenAdHelper;

public class MainActivity4 extends AppCompatActivity {

    /**
     * Shared with MainActivity5 through the class, not through the Intent: buttons btn1 to btn7
     * write 0 to 6 here, and MainActivity5 uses the value as an index into its descriptions array.
     * Being a static int, it starts at 0 and lives only as long as the process.
     */
    public static int selectedIndex;
    /**
     * Copied from LoaderFragment in onCreate and read again in onBackPressed and in every click
     * handler; only the exact string "1" counts as enabled. It must be non-null by then because
     * each check calls equals on it.
     */
    public String adsEnabled;
    /**
     * Selects the back-press behaviour: "1" and "2" each pick an AdManager interstitial call, and
     * any other value just finishes.
     */
    public String exitAdType;
    /**
     * super.onBackPressed() is never called, so the screen closes only through the finish() calls
     * below or whatever the AdManager call does.
     */
    @Override
    public void onBackPressed() {
        //create new instance of AdManager Class
        AdManager adManager = new AdManager();
        if(adsEnabled.equals("1")){
            if(exitAdType.equals("1")){
                // This screen does not finish itself here. It stays open unless loadFacebookInterstitial
                // closes it.
                adManager.loadFacebookInterstitial(MainActivity4.this);
            } else if(exitAdType.equals("2")){
                adManager.loadAdmobInterstitial(MainActivity4.this);
            } else{
                // An unknown exit type, for example "0" or "3", falls back to a plain close with
                // no ad.
                finish();
            }
        }
        else{
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main4);

        //advertisement details
        adsEnabled = LoaderFragment.main4AdsEnabled;

        // These locals and the fields are snapshots of LoaderFragment's static values taken at
        // creation; reassigning those statics later does not change what this screen uses.
        String rowAdType = LoaderFragment.main4InterstitialType;
        String bannerAdType = LoaderFragment.main4BannerType;
        String nativeAdType = LoaderFragment.main4NativeType;
        String extraAdType = LoaderFragment.main4ExtraAdType;
        exitAdType = LoaderFragment.main4BackAdType;

        // Kept so the anonymous listeners can pass the activity as the Context and Intent source;
        // inside them, this would refer to the listener.
        MainActivity4 activity = this;

        Button btn1 = findViewById(R.id.btn1);
        // The seven listeners differ only in the index they store; rowAdType is captured from
        // onCreate, while adsEnabled is read from the field at tap time.
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Set before the Intent is built or any ad is shown, so the value is already in
                // place when MainActivity5's onCreate reads it, whether MainActivity5 is started
                // here or later by AdManager.
                selectedIndex = 0;
                Intent intent = new Intent(activity,MainActivity5.class);
                // Example: adsEnabled "1" with rowAdType "2" routes through
                // showAdmobInterstitialThenLaunch, while adsEnabled "0" starts MainActivity5 at
                // once whatever rowAdType holds.
                if(adsEnabled.equals("1")){
                    AdManager adManager = new AdManager();
                    if(rowAdType.equals("1")){
                        adManager.showFacebookInterstitialThenLaunch(activity,intent);
                    } else if(rowAdType.equals("2")) {
                        adManager.showAdmobInterstitialThenLaunch(activity,intent);
                    } else{
                        // An unrecognised row type launches without an ad, the same as when ads
                        // are off.
                        startActivity(intent);
                    }
                }
                else{
                    startActivity(intent);
                }
            }
        });

        Button btn2 = findViewById(R.id.btn2);
        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedIndex = 1;
                Intent intent = new Intent(activity,MainActivity5.class);
                if(adsEnabled.equals("1")){
                    AdManager adManager = new AdManager();
                    if(rowAdType.equals("1")){
                        adManager.showFacebookInterstitialThenLaunch(activity,intent);
                    } else if(rowAdType.equals("2")) {
                        adManager.showAdmobInterstitialThenLaunch(activity,intent);
                    } else{
                        startActivity(intent);
                    }
                }
                else{
                    startActivity(intent);
                }
            }
        });

        Button btn3 = findViewById(R.id.btn3);
        btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // btn3 trace: index 2, so MainActivity5 displays the third descriptions entry.
                selectedIndex = 2;
                Intent intent = new Intent(activity,MainActivity5.class);
                if(adsEnabled.equals("1")){
                    AdManager adManager = new AdManager();
                    if(rowAdType.equals("1")){
                        adManager.showFacebookInterstitialThenLaunch(activity,intent);
                    } else if(rowAdType.equals("2")) {
                        adManager.showAdmobInterstitialThenLaunch(activity,intent);
                    } else{
                        startActivity(intent);
                    }
                }
                else{
                    startActivity(intent);
                }
            }
        });

        Button btn4 = findViewById(R.id.btn4);
        btn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedIndex = 3;
                Intent intent = new Intent(activity,MainActivity5.class);
                if(adsEnabled.equals("1")){
                    AdManager adManager = new AdManager();
                    if(rowAdType.equals("1")){
                        adManager.showFacebookInterstitialThenLaunch(activity,intent);
                    } else if(rowAdType.equals("2")) {
                        adManager.showAdmobInterstitialThenLaunch(activity,intent);
                    } else{
                        startActivity(intent);
                    }
                }
                else{
                    startActivity(intent);
                }
            }
        });

        Button btn5 = findViewById(R.id.btn5);
        btn5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedIndex = 4;
                Intent intent = new Intent(activity,MainActivity5.class);
                if(adsEnabled.equals("1")){
                    AdManager adManager = new AdManager();
                    if(rowAdType.equals("1")){
                        adManager.showFacebookInterstitialThenLaunch(activity,intent);
                    } else if(rowAdType.equals("2")) {
                        adManager.showAdmobInterstitialThenLaunch(activity,intent);
                    } else{
                        startActivity(intent);
                    }
                }
                else{
                    startActivity(intent);
                }
            }
        });

        Button btn6 = findViewById(R.id.btn6);
        btn6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedIndex = 5;
                Intent intent = new Intent(activity,MainActivity5.class);
                if(adsEnabled.equals("1")){
                    AdManager adManager = new AdManager();
                    if(rowAdType.equals("1")){
                        adManager.showFacebookInterstitialThenLaunch(activity,intent);
                    } else if(rowAdType.equals("2")) {
                        adManager.showAdmobInterstitialThenLaunch(activity,intent);
                    } else{
                        startActivity(intent);
                    }
                }
                else{
                    startActivity(intent);
                }
            }
        });

        Button btn7 = findViewById(R.id.btn7);
        btn7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The last button stores 6, the highest index that MainActivity5's seven-entry
                // descriptions array accepts.
                selectedIndex = 6;
                Intent intent = new Intent(activity,MainActivity5.class);
                if(adsEnabled.equals("1")){
                    AdManager adManager = new AdManager();
                    if(rowAdType.equals("1")){
                        adManager.showFacebookInterstitialThenLaunch(activity,intent);
                    } else if(rowAdType.equals("2")) {
                        adManager.showAdmobInterstitialThenLaunch(activity,intent);
                    } else{
                        startActivity(intent);
                    }
                }
                else{
                    startActivity(intent);
                }
            }
        });

        //Banner Ad   Native Ad
        if(adsEnabled.equals("1")) {
            //create new instance of AdManager Class
            AdManager adManager = new AdManager();
            //Banner
            if(bannerAdType.equals("1")){
                // The banner and native checks are independent: with bannerAdType "1" and
                // nativeAdType "2", both loadBannerAd and loadNativeAd run, and a type other than
                // "1" or "2" skips that slot. Each call gets the activity, the content root (the
                // view group that setContentView filled) and a set of resource IDs.
                adManager.loadBannerAd(MainActivity4.this,getWindow().getDecorView().findViewById(android.R.id.content), R.id.banner_container, R.id.ad_view_container, R.id.admobad,R.id.startappbannerlayout);
            }
            else if(bannerAdType.equals("2")){
                adManager.showBannerAd(MainActivity4.this,getWindow().getDecorView().findViewById(android.R.id.content), R.id.banner_container, R.id.ad_view_container, R.id.admobad,R.id.startappbannerlayout);
            }
            //Native
            if(nativeAdType.equals("1")){
                // The native calls receive the same content root plus three container IDs; none of
                // these calls happen unless adsEnabled is "1".
                adManager.loadFacebookNativeAd(MainActivity4.this,getWindow().getDecorView().findViewById(android.R.id.content), R.id.fbnativead_container, R.id.admobnativead_container, R.id.startappnative);
            }
            else if(nativeAdType.equals("2")){
                adManager.loadNativeAd(MainActivity4.this,getWindow().getDecorView().findViewById(android.R.id.content), R.id.fbnativead_container, R.id.admobnativead_container, R.id.startappnative);
            }
        }

        // This runs whether ads are enabled or not, and receives the flag and the extra-ad type as
        // raw strings.
        ScreenAdHelper.showExtraAd(MainActivity4.this,getWindow().getDecorView().findViewById(android.R.id.content),adsEnabled, extraAdType);
    }

}
