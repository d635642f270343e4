// Stand-in for the AdMob SDK (not served in a usable form), under its own names as the app calls them:
// an ad error with its message.
package com.google.android.gms.ads;

public class AdError {
    public final String message;

    public AdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return message;
    }
}
