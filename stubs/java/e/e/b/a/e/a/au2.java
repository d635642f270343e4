// Stand-in for the AdMob SDK (not served in a usable form), under the short names the app calls:
// the native loader's first step: d(context, ...) gives the builder (q) for one ad unit id.
package e.e.b.a.e.a;

import android.content.Context;

public class au2 {
    public final String adUnitId;

    public au2(du2 clientFactory, Context context, String adUnitId, hd adapterCreator) {
        this.adUnitId = adUnitId;
    }

    public Object d(Context context, boolean unused) {
        return new q(adUnitId);
    }
}
