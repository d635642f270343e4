package app.util;

import android.app.Activity;
import android.view.View;
import android.widget.Button;

import com.renvoria.gfigf.R;

import app.ads.OpenLinkClickListener;

/**
 * The extra ad of a screen: with ads on ("1") and the extra-ad type "1", the screen's extra_ad button
 * shows and opens the configured link; any other value leaves it hidden.
 */
public final class ScreenAdHelper {

    public static void showExtraAd(Activity activity, View rootView, String adsEnabled, String extraAdType) {
        // Both values are dereferenced, so neither may be null. Any other value leaves the button
        // with the visibility its layout gives.
        if (adsEnabled.equals("1") && extraAdType.equals("1")) {
            Button extraAd = rootView.findViewById(R.id.extra_ad);
            extraAd.setVisibility(View.VISIBLE);
            extraAd.setOnClickListener(new OpenLinkClickListener(activity));
        }
    }
}
