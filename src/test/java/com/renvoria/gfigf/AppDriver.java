package com.renvoria.gfigf;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.function.BooleanSupplier;

import configserver.ConfigServer;

/**
 * Runs the app as it joins itself: the config server from stubs/ with a config written here (the shipped one,
 * changed through flag and value), the launcher intent, and the activities that the app starts.
 */
public class AppDriver implements AutoCloseable {
    public static final String APP = "com.renvoria.gfigf";
    // per-screen flags, in the order of the config's screen keys (the order the app reads them)
    public static final int ADS = 0, BANNER = 1, NATIVE = 2, INTERSTITIAL = 3, BACK = 5, EXTRA = 6;
    // positions in the config's key-name array
    public static final int PACKAGE = 0, APP_STATUS = 1, ADS_STATUS = 2, AUDIENCE_INTERSTITIAL = 6,
            ADMOB_INTERSTITIAL = 8, ADMOB_APP_OPEN = 9, ADMOB_NATIVE = 10, ADMOB_BANNER = 11;

    public final Path configs;
    public final ConfigServer server;
    public final JSONObject config;
    public final List<String> topKeys = new ArrayList<>();

    public AppDriver() throws Exception {
        // each test is a new process: the app-open manager's static state starts as the class gives it
        AppOpenManager.adUnitId = "";
        AppOpenManager.skipNextAd = false;
        AppOpenManager.isShowingAd = false;
        configs = Files.createTempDirectory("configs");
        // The shipped config is read once. flag, value and remove change this copy, which is
        // written only at launch.
        config = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/server/configs", APP + ".json")), "UTF-8"));
        // Top-level keys are used by position: the first holds the key-name array, the second the
        // values, the third the screen flags.
        for (Iterator<String> it = config.keys(); it.hasNext(); ) {
            topKeys.add(it.next());
        }
        // Port 0 picks a free port. The app reaches the server through the config.url property.
        server = new ConfigServer(configs, 0);
        System.setProperty("config.url", server.url());
    }

    /** Sets the value at a position of the key-name array. */
    public AppDriver value(int position, String value) throws Exception {
        JSONArray names = config.getJSONArray(topKeys.get(0));
        // The name at that position is the key in the values object. For example,
        // value(ADMOB_BANNER, "x") writes "x" under names[11].
        config.getJSONObject(topKeys.get(1)).put(names.getString(position), value);
        return this;
    }

    /** Drops the value at a position of the key-name array. */
    public AppDriver remove(int position) throws Exception {
        // The key is removed entirely, unlike value, which keeps it with a new value.
        config.getJSONObject(topKeys.get(1)).remove(config.getJSONArray(topKeys.get(0)).getString(position));
        return this;
    }

    /** Sets one flag of screen sN (1 loader, 2..5 MainActivity2..5, 6 exit). */
    public AppDriver flag(int screen, int flag, String value) throws Exception {
        // A flag is found by prefix and position among that screen's keys, so it relies on the
        // config's key order.
        JSONObject screens = config.getJSONObject(topKeys.get(2));
        List<String> keys = new ArrayList<>();
        for (Iterator<String> it = screens.keys(); it.hasNext(); ) {
            String key = it.next();
            if (key.startsWith("s" + screen)) {
                keys.add(key);
            }
        }
        // flag(3, INTERSTITIAL, "2") sets the fourth key starting with "s3". A flag past the last
        // key throws IndexOutOfBoundsException.
        screens.put(keys.get(flag), value);
        return this;
    }

    /** Sets a flag on every screen. */
    public AppDriver flagAll(int flag, String value) throws Exception {
        for (int screen = 1; screen <= 6; screen++) {
            flag(screen, flag, value);
        }
        return this;
    }

    public void write(String json) throws Exception {
        Files.write(configs.resolve(APP + ".json"), json.getBytes("UTF-8"));
    }

    /** Writes the config and starts the app as the launcher does. */
    public MainActivity launch() throws Exception {
        return launchController().get();
    }

    public ActivityController<MainActivity> launchController() throws Exception {
        // The config is written only here, so flag and value changes take effect at the next
        // launch.
        write(config.toString());
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(APP);
        return Robolectric.buildActivity(MainActivity.class, intent).setup();
    }

    /** The five screens, reached through the app with straight navigation: MainActivity2..5, then the exit screen. */
    public List<Activity> screens() throws Exception {
        // Clears interstitial, back and loader ads so navigation goes straight between screens.
        // The change stays in the config for later launches.
        flagAll(INTERSTITIAL, "0").flagAll(BACK, "0").flag(1, ADS, "0");
        MainActivity2 main2 = toMain2();
        MainActivity3 main3 = click(main2, R.id.start);
        MainActivity4 main4 = click(main3, R.id.start);
        MainActivity5 main5 = click(main4, R.id.btn1);
        // getNextStartedActivity already popped the click's intent, so the next intent from main2
        // is the one back opens.
        main2.onBackPressed();
        return java.util.Arrays.asList(main2, main3, main4, main5, open(next(main2)));
    }

    /** Launches the app and opens the screen that the loaded config starts. */
    public MainActivity2 toMain2() throws Exception {
        return open(next(launch()));
    }

    /** Clicks a view of the activity and opens the activity that the click starts. */
    public static <T extends Activity> T click(Activity activity, int id) throws Exception {
        activity.findViewById(id).performClick();
        return open(next(activity));
    }

    /** Whether a StartApp ad was asked for since the test began. */
    public static boolean startAppAdShown() {
        return org.robolectric.shadows.ShadowLog.getLogsForTag("StartApp").stream().anyMatch(log -> log.msg.startsWith("showAd"));
    }

    /** Runs the main looper (its clock too) until the condition holds; false after 10 s. */
    public static boolean await(BooleanSupplier condition) {
        // The 10 s limit is wall-clock time. Each round moves the looper clock 100 ms, so timed
        // posts fire faster than real time.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                // A short real sleep gives other threads, such as the config server, time to
                // answer.
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        return true;
    }

    /** The next activity that this one starts, waiting for it. */
    public static Intent next(Activity from) {
        Intent[] started = new Intent[1];
        // The array lets the lambda keep the popped intent. getNextStartedActivity removes each
        // intent, so it can be taken only once.
        await(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertNotNull("no activity started from " + from.getClass().getSimpleName(), started[0]);
        return started[0];
    }

    /** The next activity started, or null when none is started within the given time. */
    public static Intent nextWithin(Activity from, long millis) {
        // Advances the clock the full time first, then takes at most one started intent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        return shadowOf(from).getNextStartedActivity();
    }

    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent intent) throws Exception {
        // The component's class must be an activity in the app. The intent is passed on so the
        // activity sees its extras.
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The shown views of a screen: class, id and text, one a line. */
    public static String screen(View view) {
        StringBuilder out = new StringBuilder();
        describe(view, "", out);
        return out.toString();
    }

    static void describe(View view, String indent, StringBuilder out) {
        // A hidden or gone view is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        out.append(indent).append(view.getClass().getSimpleName());
        // Only ids with a package byte get a name. Generated ids have none, and
        // getResourceEntryName would throw on them.
        if (view.getId() != View.NO_ID && (view.getId() >>> 24) != 0) {
            out.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
        }
        if (view instanceof TextView) {
            out.append(" \"").append(((TextView) view).getText()).append('"');
        }
        out.append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                describe(((ViewGroup) view).getChildAt(i), indent + "  ", out);
            }
        }
    }

    @Override
    public void close() throws Exception {
        // the process ends here: its app-open manager stops observing the process lifecycle, which is static
        androidx.lifecycle.ProcessLifecycleOwner.get().getLifecycle().removeObserver(MyApplication.appOpenManager);
        server.close();
        // Cleared so a later run without a driver does not reach a closed server.
        System.clearProperty("config.url");
    }
}
