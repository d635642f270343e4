// Stand-in for the AdMob SDK (not served in a usable form), under the short names the app calls:
// the request mapper (a) that turns a native request into the one the loader takes.
package e.e.b.a.e.a;

import android.content.Context;

public class ht2 {
    public static final ht2 a = new ht2();

    public Object a(Context context, k1 request) {
        return request;
    }
}
