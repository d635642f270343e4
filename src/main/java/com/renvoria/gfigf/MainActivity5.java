/*
 * The description text comes from an in-class array indexed by the static
 * MainActivity4.selectedIndex, so the text shown depends on which button was last tapped in
 * MainActivity4, not on anything in the launching Intent. Ad handling mirrors MainActivity4:
 * onCreate snapshots main5* values from LoaderFragment, requests banner and native ads by type
 * code and calls ScreenAdHelper, and the back button picks between an AdManager interstitial and
 * finish(). Unlike MainActivity4, it launches no other screen.
 */
package com.renvoria.gfigf;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.LoaderFragment;
import app.ads.AdManager;
import app.util.ScreenAdHelper;

/**
 * Detail screen showing one description, selected by the index that MainActivity4 stored. It uses
 * its own set of ad config values (main5*) instead of MainActivity4's.
 */
public class MainActivity5 extends AppCompatActivity {

    /**
     * Seven entries at positions 0 to 6, matched one-to-one to btn1 through btn7 in MainActivity4.
     * Reordering entries changes which button shows which text, and removing one leaves the last
     * button's index out of range, which throws ArrayIndexOutOfBoundsException at the setText call
     * in onCreate.
     */
    public String[] descriptions = {
            "Friday Night Funkin is not available on mobile devices yet, but it will be at some point in the future since the Kickstarter got funded!\n\n\nThe popularity of Friday Night Funkin has served as a promo for multiple characters making guest appearances in it. Cameos even go for characters that have appeared in Flash games since the earliest days of Newgrounds. Their appearances however make sure they are shown in a good and funky light.\n\n\nFriday Night Funkin (FNF) features a range of fresh, original songs to play along to, ranging from easy to hard. The unique soundtrack in Friday Night Funkin was composed by KawaiSprite (Isaac Garcia).",
            "What is Friday Night Funkin’?\n\n\n\nFriday Night Funkin’ from Ninjamuffin99 is a cartoon-style rhythm game with tunes from Kawai Sprite for its soundtrack, and PhantomArcade and evilsk8r are responsible for the fun graphics and animations. You can download the Friday Night Funkin’ game for Mac or Windows and play it free and safely on PC or mobile.\n\n\nTry not to miss a note during a high combo, as you’ll have The Girlfriend in tears on the boombox. She’s terrified of thunder, but soothing her with some Cherry Dr. Pepper will score you some points as it’s her favorite drink.\n\n\nThe game is all about practicing as you work your way through the various weeks. Each week introduces new features, singing challenges against The Father, and characters that’ll either help you or block you from getting the girl.\n\n\n\nTips for getting better in Friday Night Funkin’\n\n\nPractice makes perfect guys and gals. But let’s see what else you can do to find the courage and beat The Father at his rock and roll song.\n\n\nStart every new week with the ‘Easy’ mode and work your way up through ‘Normal’ and then ‘Hard’ as you get better.Listen and get to know the soundtrack.\n\n\nIn week two, there’s a part of Spookeez that might be difficult to get past. Focus on mastering the red arrows in that specific part.To improve your hand position, try to use your left hand on L and UP and your right hand on R and DOWN.You can play PaRappa the Rapper or other rhythm games as additional practice.",
            "Your girlfriend's dad has challenged you to beat him at his own game if you wanna get with her. Though it won't be easy to out-sing an ex rockstar.\n\n\nUh oh! Your tryin to kiss ur hot girlfriend, but her MEAN and EVIL dad is trying to KILL you! He is an ex-rockstar, the only way to get to his heart? The power of music… WASD/ARROW KEYS IS CONTROLS - and + are volume control 0 to Mute It is basically like DDR, press arrow when arrow over other arrow. And uhhh don not die.\n\n\nComplete the tutorial level and start progressing through the story, or head to free play mode and play against any story characters from the game. In story mode, you can set the level of difficulty that best suits your ability.",
            "The Game Can Only Be Played On PC\n\n\nIt’s not likely to find the game among the notable PC titles for 2020 though Friday Night Funkin was released in that year. That’s mainly because the title has experienced a surge coming into 2021, with many now wondering if it’s available on other platforms. The truth is that this is not the case, as the game is still only a PC exclusive. On the flip side, getting the title shouldn’t be too difficult since the platforms needed are simple, with these being the browsers on Microsoft Windows, macOS, and Linux.\n\n\n\nIt's Similar To Dance Dance Revolution\n\n\nMany will remember Dance Dance Revolution for being one of the more memorable PS1 games. While Friday Night Funkin is related to music rather than dancing, the mechanics of both games are similar, in that players need to concentrate on the directions. These are displayed onscreen and need to be tackled quickly in order to have a rhythm with which to complete the notes. So, those who have played Dance Dance Revolution will have an easier time understanding the controls while those who are even aware of the game will understand how it should apply to Friday Night Funkin.",
            "Well, its only been a week or so since Week 7 of the hit game FNF was made available on Newgrounds and fans are already clamoring for more funky content. The release time between the previous weeks has been fairly inconsistent overall, so it isn’t a bad question to ask by any means. Here’s all we know about when FNF Week 8 will launch.",
            "Hey! It's Boyfriend! Our spunky, spiky-haired hero is on a mission to prove himself worthy to be Girlfriend's partner. How you may ask? By singing his little heart out!\n\n\nGirlfriend is the love of Boyfriend's life. Her partner is certainly determined to spend the rest of his life with her. The problem? Her father won't allow it!\n\n\nDaddy Dearest is the rather intimidating, ex-rockstar father of Girlfriend, and he doesn't approve of his daughter's latest partner! Boyfriend will have to give everything he's got to win his approval!\n\n\nSkid and Pump are the stars of Sr. Pelo's \"Spooky Month\" series, and there's never a dull moment when they're around. Despite their childish appearances, they're tough opponents, so don't let your guard down!",
            "Ready for the final round? The last week of the story puts everything you have practised to the test, with faster songs, trickier arrow patterns and an opponent who never misses a beat.\n\n\nWarm up in free play first, then take the week on 'Easy' before moving up to 'Normal' and 'Hard'. Keep your eyes on the arrows rather than the characters, and let the beat guide your fingers.\n\n\nWin this week and Boyfriend finally earns the approval he has been singing for all along!"
    };

    /**
     * Only the exact string "1" enables ads; it must be non-null when onCreate and onBackPressed
     * run because both call equals on it.
     */
    public String adsEnabled;
    /**
     * Back-press ad type: "1" or "2" picks an AdManager interstitial call, and anything else
     * finishes directly.
     */
    public String exitAdType;
    /**
     * super.onBackPressed() is not called, so for exit types "1" and "2" nothing in this method
     * finishes the screen; closing is left to the AdManager call.
     */
    @Override
    public void onBackPressed() {
        //create new instance of AdManager Class
        AdManager adManager = new AdManager();
        if(adsEnabled.equals("1")){
            if(exitAdType.equals("1")){
                // The same call MainActivity4 makes for its type "1" back press, with this
                // activity passed instead.
                adManager.loadFacebookInterstitial(MainActivity5.this);
            } else if(exitAdType.equals("2")){
                adManager.loadAdmobInterstitial(MainActivity5.this);
            } else{
                // Example: adsEnabled "1" with exitAdType "0" lands here and closes without an ad.
                finish();
            }
        }
        else{
            // With ads disabled, the exit type is not consulted at all.
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main5);
        // setContentView must come first because txt is looked up in the inflated activity_main5
        // layout.
        TextView txt = findViewById(R.id.txt);

        // Trace: tapping btn4 in MainActivity4 stores 3, so this shows descriptions[3], the fourth
        // text. If this screen opens with no earlier tap in the process, the static's default of 0
        // selects the first text. The index is read only here, so the shown text does not change
        // if selectedIndex changes later.
        txt.setText(descriptions[MainActivity4.selectedIndex]);

        //advertisement details
        adsEnabled = LoaderFragment.main5AdsEnabled;

        // Snapshots of LoaderFragment's main5* statics taken once per creation. These are separate
        // from MainActivity4's main4* values, so ads can differ between the two screens.
        String bannerAdType = LoaderFragment.main5BannerType;
        String nativeAdType = LoaderFragment.main5NativeType;
        String extraAdType = LoaderFragment.main5ExtraAdType;
        exitAdType = LoaderFragment.main5BackAdType;

        //Banner Ad   Native Ad
        if(adsEnabled.equals("1")) {
            //create new instance of AdManager Class
            AdManager adManager = new AdManager();
            //Banner
            if(bannerAdType.equals("1")){
                // Both slots can be requested in one creation. bannerAdType "1" calls
                // loadBannerAd, "2" calls showBannerAd, and other values request no banner. The
                // root passed is the content view group that setContentView filled.
                adManager.loadBannerAd(MainActivity5.this,getWindow().getDecorView().findViewById(android.R.id.content), R.id.banner_container, R.id.ad_view_container, R.id.admobad,R.id.startappbannerlayout);
            }
            else if(bannerAdType.equals("2")){
                adManager.showBannerAd(MainActivity5.this,getWindow().getDecorView().findViewById(android.R.id.content), R.id.banner_container, R.id.ad_view_container, R.id.admobad,R.id.startappbannerlayout);
            }
            //Native
            if(nativeAdType.equals("1")){
                // nativeAdType "1" calls loadFacebookNativeAd and "2" calls loadNativeAd; both
                // receive the same three container IDs, and the call happens only when adsEnabled
                // is "1".
                adManager.loadFacebookNativeAd(MainActivity5.this,getWindow().getDecorView().findViewById(android.R.id.content), R.id.fbnativead_container, R.id.admobnativead_container, R.id.startappnative);
            }
            else if(nativeAdType.equals("2")){
                adManager.loadNativeAd(MainActivity5.this,getWindow().getDecorView().findViewById(android.R.id.content), R.id.fbnativead_container, R.id.admobnativead_container, R.id.startappnative);
            }
        }

        // Called even with ads disabled, with the flag and the extra-ad type passed through.
        ScreenAdHelper.showExtraAd(MainActivity5.this,getWindow().getDecorView().findViewById(android.R.id.content),adsEnabled, extraAdType);
    }
}
