package app.ads;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * AdMob native ad listener that acts only on failure, by making a fallback container in
 * host.adHostView visible.
 */
public class AdmobNativeAdListener extends AdListener {
    public final int viewId; // ID of the fallback view
    public final AdManager host;    // Reference back to the host class

    // Constructor to pass the essential dependencies
    public AdmobNativeAdListener(AdManager parentClass, int viewId) {
        this.host = parentClass;
        this.viewId = viewId;
    }

    /**
     * Loading and closing change nothing; only a failure alters the layout.
     */
    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdClosed() {
    }

    /**
     * host.adHostView must be set before a failure arrives, and viewId must resolve to a
     * LinearLayout in it.
     */
    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        Log.e("ghgh","no");

            LinearLayout fallbackContainer = host.adHostView.findViewById(viewId);
            // The container is only ever made visible here; this listener never hides it again,
            // even after a later load succeeds.
            fallbackContainer.setVisibility(View.VISIBLE);

    }

}
