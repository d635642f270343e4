/*
 * Audience Network banner listener that acts only when the banner fails to load, by showing the
 * container with failId under bannerView. Its other callbacks do nothing, and the host argument is
 * not kept.
 */
package app.ads;

import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

public class BannerErrorListener implements AdListener {

    public final View bannerView;
    public final int failId;

    public BannerErrorListener(AdManager host, View parentView, int firstId ) {

        this.bannerView = parentView;
        this.failId = firstId;
    }

    // Called when an ad fails to load
    @Override
    public void onError(Ad ad, AdError adError) {
        // failId must resolve to a LinearLayout under bannerView, or this throws on null or fails
        // the cast.
        LinearLayout bannerContainer = bannerView.findViewById(failId);
        bannerContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdLoaded(Ad ad) {

    }
    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
