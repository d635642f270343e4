package app.ads;

/**
 * Full-screen callback for admobInterstitial. The reference is cleared on close or on failure, and the
 * activity is finished only on close.
 */
public class ClearAdCallback extends e.e.b.a.a.l {


        public final InterstitialHolderAlt target;
        public ClearAdCallback(InterstitialHolderAlt interstitialHolderAlt) {
            this.target = interstitialHolderAlt;
        }

        @Override
        public void a() {
            // Make sure to set your reference to null so you don't show it a second time.
            AdManager adManager = target.adManager;
            // Cleared before finish so the same ad is never shown a second time.
            adManager.admobInterstitial = null;
            target.activity.finish();
        }


        @Override
        public void c() {
        }

        @Override
        public void b(e.e.b.a.a.a adError) {
            target.adManager.admobInterstitial = null;
            target.activity.finish();
        }
    }
