package app.util;

import android.app.Activity;
import android.net.Uri;
import android.util.Log;

import androidx.browser.customtabs.CustomTabsIntent;

/**
 * Shared helpers: opening a link in a Custom Tab, and logging a failed ad call with its exception.
 */
public final class AppUtils {

    public static void openLink(String url, Activity activity) {
        // Uri.parse does not validate, so the url reaches the Custom Tab exactly as given.
        new CustomTabsIntent.Builder().build().launchUrl(activity, Uri.parse(url));
    }

    /**
     * All ad errors share the tag "Ads", so one log filter shows them with their stack traces.
     */
    public static void logError(String message, Throwable throwable) {
        Log.e("Ads", message, throwable);
    }

    public static void logWarning(String message, Throwable throwable) {
        Log.w("Ads", message, throwable);
    }
}
