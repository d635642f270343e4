package app.ads;

/**
 * Initialization listener that ignores its host and the status it receives.
 */
public class EmptyAdSettingsListener implements e.e.b.a.a.y.c_2 {

    public EmptyAdSettingsListener( AdManager host) {
    }

    @Override
    public void a(e.e.b.a.a.y.b_2 status) {
    }
}
