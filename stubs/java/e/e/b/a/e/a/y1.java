// Stand-in for the AdMob SDK (not served in a usable form), under the short names the app calls:
// the native loader. v(request) loads: the loaded-ad listener gets a native ad (kg) when the ad unit id is
// set, the ad listener hears onAdFailedToLoad when it is empty, later on the main thread. The empty loader loads
// nothing.
package e.e.b.a.e.a;

import android.os.RemoteException;

public class y1 {
    public final q builder;

    public y1(q builder) {
        this.builder = builder;
    }

    public y1(z1 empty) {
        this.builder = null;
    }

    public void v(Object request) throws RemoteException {
        if (builder == null) {
            return;
        }
        wm.load(builder.adUnitId, () -> builder.loadedListener.listener.onNativeAdLoaded(new kg(builder.adUnitId)),
                () -> builder.adListener.listener.onAdFailedToLoad(wm.noFill(builder.adUnitId)));
    }
}
