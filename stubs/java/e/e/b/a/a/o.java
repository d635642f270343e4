// Stand-in for the AdMob SDK (not served in a usable form), under the short names the app calls:
// initialization and an argument check. Nothing is drawn and nothing is fetched.
package e.e.b.a.a;

import android.content.Context;

import e.e.b.a.a.y.b_2;
import e.e.b.a.a.y.c_2;

public class o {

    // initialize: reports completion to its listener
    public static void j(Context context, c_2 listener) {
        listener.a(new b_2());
    }

    // argument check: a null value fails with the given message
    public static void f(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }
}
