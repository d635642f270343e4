// Stand-in for the AdMob SDK (not served in a usable form), under the short names the app calls:
// the loaded native ad. It carries its ad unit id as its headline (a_4.b()) and no other asset: its
// optional assets and its icon (c) are null.
package e.e.b.a.e.a;

import android.graphics.drawable.Drawable;
import android.os.RemoteException;

public class kg extends com.google.android.gms.ads.nativead.NativeAd {

    public static class Assets {
        public final String headline;

        public Assets(String headline) {
            this.headline = headline;
        }

        public String b() throws RemoteException {
            return headline;
        }

        // releases the ad; this one holds nothing to release
        public void i0() throws RemoteException {
        }
    }

    public static class Image {
        public Drawable b;
    }

    public final Assets a_4;
    public final Image c = null;

    public kg(String headline) {
        this.a_4 = new Assets(headline);
    }

    @Override
    public String getAdvertiser() {
        return null;
    }

    @Override
    public String getBody() {
        return null;
    }

    @Override
    public String getCallToAction() {
        return null;
    }

    @Override
    public String getPrice() {
        return null;
    }

    @Override
    public Double getStarRating() {
        return null;
    }

    @Override
    public String getStore() {
        return null;
    }
}
