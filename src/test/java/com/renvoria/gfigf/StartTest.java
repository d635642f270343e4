package com.renvoria.gfigf;

import static com.renvoria.gfigf.AppDriver.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.KeyEvent;
import android.view.View;

import org.robolectric.RuntimeEnvironment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.ads.LoaderFragment;

/** Jobs 1 and 2: the app starts, loads its config from the config server and opens MainActivity2. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
    }

    @After
    public void tearDown() throws Exception {
        app.close();
    }

    static View loader(MainActivity main) {
        return main.findViewById(R.id.loaderbg);
    }

    @Test
    public void launcherShowsTwoTabsWithTheLoaderPage() throws Exception {
        app.flag(1, ADS, "0");
        MainActivity main = app.launch();
        TabLayout tabs = main.findViewById(R.id.tablayout);
        assertEquals(2, tabs.getTabCount());
        assertEquals(2, ((ViewPager) main.findViewById(R.id.viewpager)).getAdapter().getCount());
        assertTrue(main.getSupportFragmentManager().getFragments().get(0) instanceof LoaderFragment);
        assertNotNull(loader(main));
    }

    @Test
    public void shippedConfigOpensMain2AfterTheAppOpenAd() throws Exception {
        // No value is changed here, so the config is served as shipped.
        MainActivity main = app.launch();
        Intent next = next(main);
        assertEquals(MainActivity2.class.getName(), next.getComponent().getClassName());
        // The loader stays visible because the app-open ad runs before main2.
        assertEquals(View.VISIBLE, loader(main).getVisibility());
        assertTrue(main.isFinishing());
        // The app-open id is copied from the config into a static field.
        assertEquals("example-admob-app-open", LoaderFragment.admobAppOpenId);
    }

    @Test
    public void withAdsOffOrNoLoaderAdMain2OpensStraightAway() throws Exception {
        // With ads off the ad ids are not loaded and the loader is hidden.
        app.value(ADS_STATUS, "0");
        MainActivity main = app.launch();
        assertEquals(MainActivity2.class.getName(), next(main).getComponent().getClassName());
        assertEquals(View.GONE, loader(main).getVisibility());
        assertEquals("", LoaderFragment.facebookInterstitialId);

        // Ads are on but off for screen 1: the ids are loaded, yet no ad runs.
        app.value(ADS_STATUS, "1").flag(1, ADS, "0");
        main = app.launch();
        assertEquals(MainActivity2.class.getName(), next(main).getComponent().getClassName());
        assertEquals(View.GONE, loader(main).getVisibility());
        assertEquals("example-audience-interstitial", LoaderFragment.facebookInterstitialId);

        app.flag(1, ADS, "1").flag(1, INTERSTITIAL, "0");
        main = app.launch();
        assertEquals(MainActivity2.class.getName(), next(main).getComponent().getClassName());
        assertEquals(View.GONE, loader(main).getVisibility());
    }

    @Test
    public void audienceInterstitialFailsOverToTheAppOpenAdAndAFailedAppOpenAdStillOpensMain2() throws Exception {
        // The audience interstitial fails over to the app-open ad, so the loader stays up until
        // main2.
        app.flag(1, INTERSTITIAL, "1");
        MainActivity main = app.launch();
        assertEquals(MainActivity2.class.getName(), next(main).getComponent().getClassName());
        assertEquals(View.VISIBLE, loader(main).getVisibility());

        // An empty app-open id makes that ad fail; main2 must open anyway.
        app.flag(1, INTERSTITIAL, "2").value(ADMOB_APP_OPEN, "");
        main = app.launch();
        assertEquals(MainActivity2.class.getName(), next(main).getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void configForAnotherPackageIsRefused() throws Exception {
        app.value(PACKAGE, "com.example.other");
        RuntimeException crash = assertThrows(RuntimeException.class, () -> {
            // The refusal may come later, so await(() -> false) waits for it to surface inside
            // this block.
            app.launch();
            await(() -> false);
        });
        assertEquals("Crash", crash.getMessage());
    }

    @Test
    public void configThatIsOffOrIncompleteLeavesTheUserOnTheLoader() throws Exception {
        app.value(APP_STATUS, "0");
        MainActivity main = app.launch();
        // Waiting until appEnabled is set shows the config was read before checking that nothing
        // opens.
        assertTrue(await(() -> "0".equals(LoaderFragment.appEnabled)));
        assertNull(nextWithin(main, 1000));

        // Key 23 is missing and key 22 comes before it, so seeing link09 set shows reading got
        // that far.
        app.remove(23);
        app.value(APP_STATUS, "1").value(22, "read before the missing key");
        main = app.launch();
        assertTrue(await(() -> "read before the missing key".equals(LoaderFragment.link09)));
        assertNull(nextWithin(main, 1000));
        assertFalse(main.isFinishing());
    }

    @Test
    public void offlineShowsTheNoInternetDialogAndRetryLoadsOnceOnline() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kept to bring the device back online later.
        android.net.NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        app.value(ADS_STATUS, "0");
        MainActivity main = app.launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNull(nextWithin(main, 500));

        dialog.findViewById(R.id.retry).performClick();
        assertFalse(dialog.isShowing());
        Dialog again = ShadowDialog.getLatestDialog();
        // Retry while still offline closes the dialog and shows a new one.
        assertNotSame(dialog, again);
        assertTrue(again.isShowing());

        shadowOf(cm).setActiveNetworkInfo(online);
        again.findViewById(R.id.retry).performClick();
        assertFalse(again.isShowing());
        assertEquals(MainActivity2.class.getName(), next(main).getComponent().getClassName());
    }

    @Test
    public void backOnTheNoInternetDialogClosesItAndTheApp() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        MainActivity main = app.launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(dialog.isShowing());
        // Back closes both the dialog and MainActivity.
        assertTrue(main.isFinishing());
    }
}
