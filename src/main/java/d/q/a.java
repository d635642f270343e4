package d.q;

import android.app.Activity;
import android.net.Uri;
import android.util.Log;

import androidx.browser.customtabs.CustomTabsIntent;

/**
 * Shared helpers: opening a link in a Custom Tab, and logging a failed ad call with its exception.
 */
public final class a {

    public static void K(String url, Activity activity) {
        new CustomTabsIntent.Builder().build().launchUrl(activity, Uri.parse(url));
    }

    public static void d2(String message, Throwable throwable) {
        Log.e("Ads", message, throwable);
    }

    public static void k2(String message, Throwable throwable) {
        Log.w("Ads", message, throwable);
    }
}
