package app.ads;

/**
 * Same flow as LaunchAfterAdCallback, but it clears admobAdL instead of admobAdK.
 */
public class FacebookLaunchCallback extends e.e.b.a.a.l {

    public final FacebookInterstitialCallback handler;

    public FacebookLaunchCallback(FacebookInterstitialCallback handler) {
        this.handler = handler;
    }

    @Override
    public void a() {
        handler.host.admobAdL = null; // Clear the ad reference
        handler.activity.startActivity(handler.intent); // Launch the intended target activity
        handler.activity.finish(); // Close the current activity
    }

    @Override
    public void b(e.e.b.a.a.a adError) {
        handler.host.admobAdL = null; // Clear the ad reference on failure
        handler.activity.startActivity(handler.intent);
        handler.activity.finish();
    }

    @Override
    public void c() {
    }
}
