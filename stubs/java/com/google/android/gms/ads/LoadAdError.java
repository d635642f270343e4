// Stand-in for the AdMob SDK (not served in a usable form), under its own names as the app calls them:
// the error of an ad that could not be loaded.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(String message) {
        super(message);
    }
}
