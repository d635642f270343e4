package com.renvoria.gfigf;

import static com.renvoria.gfigf.AppDriver.next;
import static com.renvoria.gfigf.AppDriver.open;
import static com.renvoria.gfigf.AppDriver.screen;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Paths;

import configserver.ConfigServer;

/**
 * The README's start command (not a test): starts the config server with the shipped config, launches the
 * app as the launcher would, lets the config load and prints the screen that shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        // Serves the shipped configs unchanged on a free port. The server closes when start
        // returns.
        try (ConfigServer server = new ConfigServer(Paths.get("stubs/server/configs"), 0)) {
            System.setProperty("config.url", server.url());
            // Sets up the process lifecycle provider, as in an installed app, before launching.
            Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class, AppDriver.APP + ".lifecycle-process");
            Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(AppDriver.APP);
            Activity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
            // Waits for the activity that the loader starts once its config has loaded.
            Activity shown = open(next(main));
            System.out.println("\n== " + shown.getClass().getName() + " ==\n" + screen(shown.getWindow().getDecorView()));
        }
    }
}
