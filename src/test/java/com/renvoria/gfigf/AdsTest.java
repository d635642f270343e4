package com.renvoria.gfigf;

import static com.renvoria.gfigf.AppDriver.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.nativead.NativeAdView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.net.InetAddress;
import java.net.Socket;
import java.time.Duration;

import app.ads.AdManager;

/** Jobs 8, 9 and 11: banners and native ads on every screen with their fallbacks, and the app-open ad. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
        // Each test starts with ads on and banner, native and extra ad off on every screen, then
        // turns on only what it checks.
        app.flagAll(ADS, "1").flagAll(BANNER, "0").flagAll(NATIVE, "0").flagAll(EXTRA, "0");
    }

    @After
    public void tearDown() throws Exception {
        app.close();
    }

    static boolean shown(Activity screen, int id) {
        return screen.findViewById(id).getVisibility() == View.VISIBLE;
    }

    static View child(Activity screen, int id) {
        ViewGroup group = screen.findViewById(id);
        // Returns null for an empty container, so callers can wait for the ad to be added.
        return group.getChildCount() == 0 ? null : group.getChildAt(0);
    }

    static AdSize bannerSize(Activity screen) {
        // A fresh AdManager, given only the screen's activity, computes the size expected there.
        AdManager sizer = new AdManager();
        sizer.currentActivity = screen;
        return sizer.getBannerSize();
    }

    static void assertAdmobBanner(Activity screen) {
        assertTrue(await(() -> shown(screen, R.id.ad_view_container)));
        assertTrue(shown(screen, R.id.admobad));
        com.google.android.gms.ads.AdView banner = (com.google.android.gms.ads.AdView) child(screen, R.id.ad_view_container);
        assertEquals("example-admob-banner", banner.adUnitId);
        assertEquals(bannerSize(screen).width, banner.adSize.width);
        assertEquals(bannerSize(screen).height, banner.adSize.height);
        assertFalse(shown(screen, R.id.startappbannerlayout));
    }

    static void assertAdmobNative(Activity screen) {
        assertTrue(await(() -> child(screen, R.id.admobnativead_container) != null));
        NativeAdView ad = (NativeAdView) child(screen, R.id.admobnativead_container);
        assertEquals("example-admob-native", ((TextView) ad.getHeadlineView()).getText().toString());
        assertNotNull(ad.nativeAd);
        assertEquals(View.INVISIBLE, ad.getBodyView().getVisibility());
        assertEquals(View.INVISIBLE, ad.getCallToActionView().getVisibility());
        assertEquals(View.GONE, ad.getIconView().getVisibility());
        assertFalse(shown(screen, R.id.startappnative));
    }

    @Test
    public void audienceFirstBannerAndNativeFallBackToAdmobOnEveryScreen() throws Exception {
        // Flag 1 puts Audience first: its banner stays in banner_container, and the AdMob ads
        // appear as the fallback.
        app.flagAll(BANNER, "1").flagAll(NATIVE, "1");
        for (Activity screen : app.screens()) {
            assertAdmobBanner(screen);
            assertTrue(child(screen, R.id.banner_container) instanceof AdView);
            assertAdmobNative(screen);
        }
    }

    @Test
    public void admobFirstBannerAndNativeShowOnEveryScreen() throws Exception {
        // Flag 2 puts AdMob first, so no Audience banner is added.
        app.flagAll(BANNER, "2").flagAll(NATIVE, "2");
        for (Activity screen : app.screens()) {
            assertAdmobBanner(screen);
            assertNull(child(screen, R.id.banner_container));
            assertAdmobNative(screen);
        }
    }

    @Test
    public void withoutAnAdmobAdTheStartAppSlotsShow() throws Exception {
        // With the AdMob banner and native units blank, the StartApp slots must show, whichever
        // network comes first.
        app.value(ADMOB_BANNER, "").value(ADMOB_NATIVE, "");
        app.flagAll(BANNER, "1").flagAll(NATIVE, "1");
        // Index 2 of screens() is MainActivity4.
        Activity audienceFirst = app.screens().get(2);
        assertTrue(await(() -> shown(audienceFirst, R.id.startappbannerlayout) && shown(audienceFirst, R.id.startappnative)));
        assertFalse(shown(audienceFirst, R.id.ad_view_container));
        assertNull(child(audienceFirst, R.id.admobnativead_container));

        app.flagAll(BANNER, "2").flagAll(NATIVE, "2");
        Activity admobFirst = app.screens().get(2);
        assertTrue(await(() -> shown(admobFirst, R.id.startappbannerlayout) && shown(admobFirst, R.id.startappnative)));
        assertTrue(child(admobFirst, R.id.banner_container) instanceof AdView);
        assertFalse(shown(admobFirst, R.id.ad_view_container));
    }

    @Test
    public void bannerSizeFollowsTheScreenWidthTiers() throws Exception {
        // Each case is width dp, height dp and the expected banner height. For example, 411x800
        // gives 64, while 411x300 drops back to 50.
        int[][] cases = {{300, 800, 50}, {411, 800, 64}, {480, 800, 68}, {600, 1000, 77}, {640, 1000, 81}, {800, 1280, 90}, {411, 300, 50}};
        for (int[] c : cases) {
            RuntimeEnvironment.setQualifiers("w" + c[0] + "dp-h" + c[1] + "dp");
            AdSize size = bannerSize(Robolectric.buildActivity(Activity.class).setup().get());
            assertEquals(c[0], size.width);
            assertEquals("height for " + c[0] + "x" + c[1], c[2], size.height);
            assertTrue(size.d);
        }
    }

    static long shownAds() {
        // Counts the app-open manager's "Will show ad." logs, one per ad shown.
        return ShadowLog.getLogsForTag("AppOpenManager").stream().filter(log -> log.msg.equals("Will show ad.")).count();
    }

    @Test
    public void appOpenAdShowsWhenTheAppReturnsToTheForeground() throws Exception {
        // Without the process lifecycle provider, going to the background and back would never
        // reach the app-open manager.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class, APP + ".lifecycle-process");
        app.flagAll(ADS, "0").flag(1, ADS, "1").flag(1, INTERSTITIAL, "2");
        ActivityController<MainActivity> main = app.launchController();
        ActivityController<MainActivity2> main2 = null;
        try {
            main2 = Robolectric.buildActivity(MainActivity2.class, next(main.get())).setup();
            main.pause().stop();
            assertEquals(1, shownAds());
            // the load after the loader's ad was dismissed is kept, not shown
            assertTrue(await(() -> MyApplication.appOpenManager.appOpenAd != null));

            main2.pause().stop();
            // ProcessLifecycleOwner reports the background only after a 700 ms delay, so the clock
            // is advanced that far before returning.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
            main2.start();
            assertTrue(await(() -> shownAds() == 2 && MyApplication.appOpenManager.appOpenAd != null));
            assertFalse(MyApplication.appOpenManager.isShowingAd);
            // A further second with no new show confirms the reloaded ad is kept, not shown again.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
            assertEquals(2, shownAds());
        } finally {
            if (main2 != null) {
                main2.pause().stop();
            }
            // Lets the delayed background event go out before the next test begins.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        }
    }

    @Test
    public void theLoaderOpensMain2AfterItsAppOpenAdThoughAnEarlierScreenIsDestroyedLate() throws Exception {
        app.flagAll(ADS, "0").flag(1, ADS, "1").flag(1, INTERSTITIAL, "2");
        MainActivity2 main2 = app.toMain2();
        main2.onBackPressed();
        ActivityController<ExitActivity6> exit = Robolectric.buildActivity(ExitActivity6.class, next(main2)).setup();
        exit.get().findViewById(R.id.yes).performClick();
        // the app is started again before the closed exit screen is destroyed, and before its config
        // comes: the server answers one request at a time, and this connection holds it
        MainActivity main;
        try (Socket busy = new Socket(InetAddress.getLoopbackAddress(), app.server.socket.getLocalPort())) {
            main = app.launch();
            // The exit screen is destroyed while the busy connection still holds the server, so
            // the new loader's config request is still pending.
            exit.pause().stop().destroy();
        }
        // The late destroy must not stop the new loader from opening MainActivity2.
        assertEquals(MainActivity2.class.getName(), next(main).getComponent().getClassName());
    }
}
