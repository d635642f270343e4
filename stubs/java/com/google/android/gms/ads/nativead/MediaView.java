// Stand-in for the AdMob SDK (not served in a usable form), under its own names as the app calls them:
// the native ad's media slot. Nothing is drawn.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
