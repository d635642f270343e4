package app.ads;

/**
 * Clears admobAdC and starts the target, unlike the other launch callbacks it does not finish the
 * current activity.
 */
public class ActivityLaunchCallback extends e.e.b.a.a.l {

    public final StartActivityCallback parentHolder;

    public ActivityLaunchCallback(StartActivityCallback parentHolder) {
        this.parentHolder = parentHolder;
    }

    @Override
    public void a() {
        parentHolder.host.admobAdC = null;
        parentHolder.activity.startActivity(parentHolder.intent);
    }

    @Override
    public void b(e.e.b.a.a.a adError) {
        // An ad that fails to show still leads on to the target.
        parentHolder.host.admobAdC = null;
        parentHolder.activity.startActivity(parentHolder.intent);
    }

    @Override
    public void c() {
    }
}
