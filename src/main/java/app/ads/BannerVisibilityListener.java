package app.ads;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Banner listener that makes one of two containers under bannerView visible, depending on load
 * success or failure.
 */
public class BannerVisibilityListener extends AdListener {

    public final int firstViewId;   // Shown by onAdLoaded()
    public final int secondViewId;  // Shown on failure
    public final View bannerView;  // The root view used to find the view IDs

    // Constructor to pass the view and IDs
    public BannerVisibilityListener(AdManager host,View parentView, int firstId, int secondId) {
        this.bannerView = parentView;
        this.firstViewId = firstId;
        this.secondViewId = secondId;
    }

    @Override
    public void onAdClicked() {
    }
    @Override
    public void onAdClosed() {
    }

    /**
     * Both IDs must resolve to a view under bannerView, the failure one to a LinearLayout, or these
     * lines throw on null or fail the cast.
     */
    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
            LinearLayout bannerContainer = bannerView.findViewById(secondViewId);

            bannerContainer.setVisibility(View.VISIBLE);

    }

    @Override
    public void onAdLoaded() {
            View bannerContainer = bannerView.findViewById(firstViewId);
            bannerContainer.setVisibility(View.VISIBLE);


    }

    @Override
    public void onAdOpened() {
    }

}
