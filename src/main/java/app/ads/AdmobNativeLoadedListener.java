package app.ads;

import android.os.RemoteException;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.renvoria.gfigf.R;

import com.google.android.gms.ads.nativead.NativeAd;
import e.e.b.a.e.a.kg;

import app.util.AppUtils;

/**
 * Loaded-listener of the AdMob native ad that stands in for a failed Audience native ad: it renders
 * the ad from ad_unified into layoutId under host.adHostView, replacing the one shown before.
 */
public class AdmobNativeLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final AdManager host;
    public final int layoutId;

    public AdmobNativeLoadedListener(AdManager host, int layoutId) {
        this.host = host;
        this.layoutId = layoutId;
    }

    @Override
    public void onNativeAdLoaded(NativeAd unifiedAd) {
        // The previous fallback ad has a_4.i0() called on it before it is replaced. A
        // RemoteException is only logged, so the new ad still renders.
        if (host.fallbackUnifiedAd != null) {
            try {
                ((kg) host.fallbackUnifiedAd).a_4.i0();
            } catch (RemoteException ex) {
                AppUtils.logError("", ex);
            }
        }
        host.fallbackUnifiedAd = unifiedAd;
        // The view is inflated without a parent, so it takes its layout params only when it is
        // added to the container below.
        NativeAdView adView = (NativeAdView) host.adActivity.getLayoutInflater().inflate(R.layout.ad_unified, null);
        // Each asset view is registered here; the getters used below return these same views, and
        // setNativeAd comes after all of them.
        adView.setMediaView(adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        kg adImpl = (kg) unifiedAd;
        // If the call fails, the headline stays null and the headline view shows empty text.
        String headline = null;
        try {
            headline = adImpl.a_4.b();
        } catch (RemoteException ex) {
            AppUtils.logError("", ex);
        }
        ((TextView) adView.getHeadlineView()).setText(headline);
        // An asset the ad lacks hides its view (the icon collapses), as in AdManager.loadNativeAd.
        showText(adView.getBodyView(), unifiedAd.getBody());
        showText(adView.getCallToActionView(), unifiedAd.getCallToAction());
        showText(adView.getPriceView(), unifiedAd.getPrice());
        showText(adView.getStoreView(), unifiedAd.getStore());
        showText(adView.getAdvertiserView(), unifiedAd.getAdvertiser());
        if (adImpl.c == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((android.widget.ImageView) adView.getIconView()).setImageDrawable(adImpl.c.b);
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        // A missing rating is INVISIBLE, so its space in the layout is kept.
        if (unifiedAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(unifiedAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        adView.setNativeAd(unifiedAd);
        // Clearing the container first keeps one ad in it, so a second load replaces the first
        // instead of stacking.
        LinearLayout layout = host.adHostView.findViewById(layoutId);
        layout.removeAllViews();
        layout.addView(adView);
    }

    /**
     * A null text hides the view but keeps its space. An empty string still shows the view.
     */
    private static void showText(View view, String text) {
        view.setVisibility(text == null ? View.INVISIBLE : View.VISIBLE);
        if (text != null) {
            ((TextView) view).setText(text);
        }
    }
}
