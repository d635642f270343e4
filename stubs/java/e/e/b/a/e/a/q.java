// Stand-in for the AdMob SDK (not served in a usable form), under the short names the app calls:
// the native loader builder: Z1 takes the loaded-ad listener, J the ad listener, b() builds the loader.
package e.e.b.a.e.a;

import android.os.RemoteException;

public class q {
    public final String adUnitId;
    public lg loadedListener;
    public at2 adListener;

    public q(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void Z1(lg loadedListener) throws RemoteException {
        this.loadedListener = loadedListener;
    }

    public void J(at2 adListener) throws RemoteException {
        this.adListener = adListener;
    }

    public y1 b() throws RemoteException {
        return new y1(this);
    }
}
