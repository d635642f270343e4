package app.ads;

/**
 * Full-screen callback for admobAdG that finishes the activity when the ad is dismissed.
 */
public class FinishCallback extends e.e.b.a.a.l {


        public final FinishLoadCallback target;
        public FinishCallback(FinishLoadCallback finishLoadCallback) {
            this.target = finishLoadCallback;
        }

        @Override
        public void a() {
            // Make sure to set your reference to null so you don't show it a second time.
            AdManager adManager = target.host;
            // Cleared before finishing, so a later request cannot reuse an already shown ad.
            adManager.admobAdG = null;
            target.activity.finish();
        }


        @Override
        public void c() {
        }

        @Override
        public void b(e.e.b.a.a.a adError) {
            // A show failure still finishes the activity.
            target.host.admobAdG = null;
            target.activity.finish();
        }
    }
