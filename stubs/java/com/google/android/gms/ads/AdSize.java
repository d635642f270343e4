// Stand-in for the AdMob SDK (not served in a usable form), under its own names as the app calls them:
// the banner size; d marks a size computed for the screen.
package com.google.android.gms.ads;

public class AdSize {
    // the size used when none can be computed
    public static final AdSize INVALID = new AdSize(-1, -1);

    public final int width;
    public final int height;
    public boolean d;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
