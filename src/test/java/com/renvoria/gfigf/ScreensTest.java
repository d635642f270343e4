package com.renvoria.gfigf;

import static com.renvoria.gfigf.AppDriver.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 3 to 7: each screen's Start, buttons and Back, straight or after the ad its own config asks for. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
        // Every screen starts with ads off; each test turns on only the flags it checks.
        app.flagAll(ADS, "0");
    }

    @After
    public void tearDown() throws Exception {
        app.close();
    }

    /**
     * Throws NullPointerException for an intent with no explicit component.
     */
    static String started(Intent intent) {
        return intent.getComponent().getClassName();
    }

    /** Does the action, checks that the loading dialog covers the ad, and returns what starts after it. */
    static Intent afterAd(Activity activity, Runnable action) {
        action.run();
        // Read right after the action: if the action opened no dialog, this is an older dialog or
        // null, and the check below fails or throws.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        Intent next = next(activity);
        // The dialog has to be gone by the time the next screen is started.
        assertFalse(loading.isShowing());
        return next;
    }

    /** Waits until the activity finishes, after its ad. */
    static void finishesAfterAd(Activity activity, Runnable action) {
        action.run();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        // The stub ads report through posted callbacks, so finishing comes later and is awaited
        // rather than checked at once.
        assertTrue(await(activity::isFinishing));
        assertFalse(loading.isShowing());
    }

    @Test
    public void main2StartOpensMain3AndBackOpensTheExitScreen() throws Exception {
        MainActivity2 main2 = app.toMain2();
        main2.findViewById(R.id.start).performClick();
        assertEquals(MainActivity3.class.getName(), started(next(main2)));
        main2.onBackPressed();
        assertEquals(ExitActivity6.class.getName(), started(next(main2)));
        // Back both starts the exit screen and finishes main2.
        assertTrue(main2.isFinishing());
    }

    @Test
    public void main2StartAndBackShowTheirInterstitialFirst() throws Exception {
        // the Back ad's AdMob fallback loads the interstitial id, not the (empty) banner id
        app.flag(2, ADS, "1").flag(2, INTERSTITIAL, "1").flag(2, BACK, "1").value(ADMOB_BANNER, "");
        MainActivity2 main2 = app.toMain2();
        assertEquals(MainActivity3.class.getName(), started(afterAd(main2, () -> main2.findViewById(R.id.start).performClick())));
        assertEquals(ExitActivity6.class.getName(), started(afterAd(main2, main2::onBackPressed)));
        // Both modes show an AdMob interstitial here, so the StartApp fallback never runs.
        assertFalse(startAppAdShown());
        assertTrue(main2.isFinishing());

        // Flags apply to a screen opened after they are set, hence the second main2.
        app.flag(2, INTERSTITIAL, "2").flag(2, BACK, "2");
        MainActivity2 again = app.toMain2();
        assertEquals(MainActivity3.class.getName(), started(afterAd(again, () -> again.findViewById(R.id.start).performClick())));
        assertEquals(ExitActivity6.class.getName(), started(afterAd(again, again::onBackPressed)));
        assertTrue(again.isFinishing());
        assertFalse(startAppAdShown());
    }

    @Test
    public void main2InterstitialsFallBackToStartAppWhenNoAdLoads() throws Exception {
        // An empty AdMob interstitial id makes that load fail, which leads to the StartApp ad.
        app.flag(2, ADS, "1").flag(2, INTERSTITIAL, "1").flag(2, BACK, "2").value(ADMOB_INTERSTITIAL, "");
        MainActivity2 main2 = app.toMain2();
        assertEquals(MainActivity3.class.getName(), started(afterAd(main2, () -> main2.findViewById(R.id.start).performClick())));
        assertTrue(startAppAdShown());
        assertEquals(ExitActivity6.class.getName(), started(afterAd(main2, main2::onBackPressed)));
        assertTrue(main2.isFinishing());

        app.flag(2, INTERSTITIAL, "2").flag(2, BACK, "3");
        MainActivity2 again = app.toMain2();
        assertEquals(MainActivity3.class.getName(), started(afterAd(again, () -> again.findViewById(R.id.start).performClick())));
        again.onBackPressed();
        // With Back mode "3" no ad is shown, so the exit screen must be started without any wait.
        assertEquals(ExitActivity6.class.getName(), started(nextWithin(again, 0)));
    }

    /** Does the action, then the user leaves the app before the ad has loaded, so that the ad cannot show. */
    static Activity leaveDuringAd(ActivityController<? extends Activity> screen, java.util.function.Consumer<Activity> action) {
        // Pausing and stopping before the posted load result runs means show finds the activity
        // below RESUMED and reports a failure.
        action.accept(screen.get());
        screen.pause().stop();
        return screen.get();
    }

    @Test
    public void anInterstitialThatCannotShowStillGoesOn() throws Exception {
        app.flag(2, ADS, "1").flag(3, ADS, "1");
        for (String mode : new String[] {"1", "2"}) {
            app.flag(2, INTERSTITIAL, mode).flag(2, BACK, mode).flag(3, BACK, mode);
            // Built by hand so that leaveDuringAd can pause and stop it through the controller.
            ActivityController<MainActivity2> main2 = Robolectric.buildActivity(MainActivity2.class, next(app.launch())).setup();
            Intent main3 = next(leaveDuringAd(main2, a -> a.findViewById(R.id.start).performClick()));
            assertEquals(MainActivity3.class.getName(), started(main3));
            // Resumed again so the Back press starts from the foreground, as the Start press did.
            main2.start().resume();
            assertEquals(ExitActivity6.class.getName(), started(next(leaveDuringAd(main2, Activity::onBackPressed))));
            Activity back = leaveDuringAd(Robolectric.buildActivity(MainActivity3.class, main3).setup(), Activity::onBackPressed);
            // Screen 3's Back finishes rather than opening a screen, so only finishing is awaited.
            assertTrue(await(back::isFinishing));
        }
    }

    @Test
    public void main3StartOpensMain4AndBackClosesIt() throws Exception {
        MainActivity3 main3 = click(app.toMain2(), R.id.start);
        assertTrue(click(main3, R.id.start) instanceof MainActivity4);
        main3.onBackPressed();
        // Without ads, Back finishes main3 straight away.
        assertTrue(main3.isFinishing());

        app.flag(3, ADS, "1").flag(3, INTERSTITIAL, "1").flag(3, BACK, "1");
        MainActivity3 withAds = click(app.toMain2(), R.id.start);
        assertEquals(MainActivity4.class.getName(), started(afterAd(withAds, () -> withAds.findViewById(R.id.start).performClick())));
        finishesAfterAd(withAds, withAds::onBackPressed);
    }

    @Test
    public void main3BackFinishesAfterEitherInterstitialOrItsFallback() throws Exception {
        app.flag(3, ADS, "1").flag(3, BACK, "2").flag(3, INTERSTITIAL, "2");
        MainActivity3 main3 = click(app.toMain2(), R.id.start);
        assertEquals(MainActivity4.class.getName(), started(afterAd(main3, () -> main3.findViewById(R.id.start).performClick())));
        finishesAfterAd(main3, main3::onBackPressed);
        assertFalse(startAppAdShown());

        // With no AdMob interstitial id, mode "2" falls back to StartApp.
        app.value(ADMOB_INTERSTITIAL, "");
        MainActivity3 noAdmob = click(app.toMain2(), R.id.start);
        finishesAfterAd(noAdmob, noAdmob::onBackPressed);
        assertTrue(startAppAdShown());

        // Mode "1" with the id still empty also finishes after the dialog.
        app.flag(3, BACK, "1");
        MainActivity3 noAd = click(app.toMain2(), R.id.start);
        finishesAfterAd(noAd, noAd::onBackPressed);
    }

    @Test
    public void eachMain4ButtonOpensMain5WithItsOwnDescription() throws Exception {
        MainActivity4 main4 = click(click(app.toMain2(), R.id.start), R.id.start);
        int[] buttons = {R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4, R.id.btn5, R.id.btn6, R.id.btn7};
        // Only the field's starting value is read, so a bare instance will do.
        String[] descriptions = new MainActivity5().descriptions;
        // Buttons map by index: btn1 shows descriptions[0], and btn7 shows descriptions[6].
        assertEquals(7, descriptions.length);
        for (int i = 0; i < buttons.length; i++) {
            MainActivity5 main5 = click(main4, buttons[i]);
            assertEquals(descriptions[i], ((TextView) main5.findViewById(R.id.txt)).getText().toString());
            main5.onBackPressed();
            assertTrue(main5.isFinishing());
        }
        main4.onBackPressed();
        assertTrue(main4.isFinishing());
    }

    @Test
    public void main4And5UseTheirOwnFlagsForButtonsAndBack() throws Exception {
        // the neighbouring screens ask for ads that must not reach screens 4 and 5
        app.flag(3, ADS, "1").flag(3, INTERSTITIAL, "0").flag(3, BACK, "1");
        app.flag(4, ADS, "1").flag(4, INTERSTITIAL, "1").flag(4, BACK, "2");
        app.flag(5, ADS, "1").flag(5, BACK, "1").flag(6, ADS, "1");
        MainActivity4 main4 = click(click(app.toMain2(), R.id.start), R.id.start);
        Intent main5 = afterAd(main4, () -> main4.findViewById(R.id.btn7).performClick());
        assertEquals(MainActivity5.class.getName(), started(main5));
        MainActivity5 detail = open(main5);
        assertEquals(new MainActivity5().descriptions[6], ((TextView) detail.findViewById(R.id.txt)).getText().toString());
        finishesAfterAd(detail, detail::onBackPressed);
        finishesAfterAd(main4, main4::onBackPressed);

        // Back mode "0" on screen 4 shows no ad, so its Back below finishes at once.
        app.flag(4, INTERSTITIAL, "2").flag(4, BACK, "0").flag(5, BACK, "2");
        MainActivity4 again = click(click(app.toMain2(), R.id.start), R.id.start);
        MainActivity5 second = open(afterAd(again, () -> again.findViewById(R.id.btn2).performClick()));
        assertEquals(new MainActivity5().descriptions[1], ((TextView) second.findViewById(R.id.txt)).getText().toString());
        finishesAfterAd(second, second::onBackPressed);
        again.onBackPressed();
        assertTrue(again.isFinishing());
    }

    @Test
    public void exitScreenNoReturnsToMain2AndYesCloses() throws Exception {
        MainActivity2 main2 = app.toMain2();
        main2.onBackPressed();
        ExitActivity6 exit = open(next(main2));
        // No opens MainActivity2 again and finishes the exit screen.
        assertEquals(MainActivity2.class.getName(), started(AppDriver.next(clickOnly(exit, R.id.no))));
        assertTrue(exit.isFinishing());

        main2.onBackPressed();
        ExitActivity6 again = open(next(main2));
        again.findViewById(R.id.yes).performClick();
        assertTrue(again.isFinishing());
        // Yes finishes without starting any screen.
        assertNull(nextWithin(again, 100));
    }

    /**
     * Returns the clicked screen itself, so next can read what it started.
     */
    static Activity clickOnly(Activity activity, int id) {
        activity.findViewById(id).performClick();
        return activity;
    }
}
