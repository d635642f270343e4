// Stand-in for the AdMob SDK (not served in a usable form), under its own names as the app calls them:
// the ad request and its builder.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
