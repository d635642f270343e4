// Stand-in for the Google Play services base library that the AdMob SDK brings (not served in a usable
// form), under its own names as the app calls them: an argument check.
package com.google.android.gms.common.internal;

public final class Preconditions {

    // a null value fails with the given message
    public static <T> T checkNotNull(T value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }
}
