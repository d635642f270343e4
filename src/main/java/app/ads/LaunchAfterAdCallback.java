package app.ads;

/**
 * Runs after an interstitial shown by StartAppAdCallback, clearing the host's ad slot and moving
 * on to the pending intent.
 */
public class LaunchAfterAdCallback extends e.e.b.a.a.l {

    public final StartAppAdCallback handler;

    public LaunchAfterAdCallback(StartAppAdCallback handler) {
        this.handler = handler;
    }

    @Override
    public void a() {
        // Cleared before launching so the host never holds an ad that has already been shown.
        handler.host.admobAdK = null; // Clear the ad reference
        handler.activity.startActivity(handler.intent); // Launch the intended target activity
        handler.activity.finish(); // Close the current activity
    }

    /**
     * On this path the ad slot is cleared, but no activity is started and the current one is not
     * finished.
     */
    @Override
    public void b(e.e.b.a.a.a adError) {
        handler.host.admobAdK = null; // Clear the ad reference on failure
    }

    @Override
    public void c() {
    }
}
