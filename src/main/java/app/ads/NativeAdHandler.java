package app.ads;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvoria.gfigf.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Listener for a native ad held by the AdManager. It builds the ad view inside the banner
 * container once the ad loads, and shows the container with id viewId if loading fails.
 */
public class NativeAdHandler implements NativeAdListener {
    public final AdManager host;
    public final int viewId;
    public NativeAdHandler(AdManager adManager, int viewId) {     //Constructor
        this.host = adManager;
        this.viewId=viewId;
    }
    // Native ad is loaded and ready to be displayed
    @Override
    public void onAdLoaded(Ad ad) {
        // Only handle the ad that is currently held by the manager
        // Callbacks can arrive for an ad the manager no longer holds. Comparing by reference makes
        // a replaced or cleared ad draw nothing.
        if (host.nativeAdFallback == null || host.nativeAdFallback != ad) {
            return;
        }

        // Drops any earlier view registration before the new layout is registered at the end of
        // this method.
        host.nativeAdFallback.unregisterView();

        // Add the Ad view into the ad container.
        host.nativeAdLayout = host.bannerParentView.findViewById(host.bannerContainerId);
        // Inflating with the activity context keeps the activity's theme on the native layout.
        LayoutInflater inflater = LayoutInflater.from(host.bannerActivity);
        // Inflate the Ad view.
        host.adContainerLayout = (LinearLayout) inflater.inflate(R.layout.native_layout, host.nativeAdLayout, false);
        // Inflated with attachToRoot false so the cast above gets the LinearLayout itself, then
        // attached here. Each successful load adds another child to the container.
        host.nativeAdLayout.addView(host.adContainerLayout);

        // Add the AdOptionsView
        LinearLayout adChoicesContainer = host.adContainerLayout.findViewById(R.id.ad_choices_container);
        // The options view is bound to the same ad and to the outer container.
        AdOptionsView adOptionsView = new AdOptionsView(host.bannerActivity, host.nativeAdFallback, host.nativeAdLayout);
        // Clears old children so the options view is never added twice to the same slot.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        MediaView nativeAdIcon = host.adContainerLayout.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = host.adContainerLayout.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = host.adContainerLayout.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = host.adContainerLayout.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = host.adContainerLayout.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = host.adContainerLayout.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = host.adContainerLayout.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(host.nativeAdFallback.getAdvertiserName());
        nativeAdBody.setText(host.nativeAdFallback.getAdBodyText());
        nativeAdSocialContext.setText(host.nativeAdFallback.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift when
        // there is no call to action.
        nativeAdCallToAction.setVisibility(host.nativeAdFallback.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(host.nativeAdFallback.getAdCallToAction());
        sponsoredLabel.setText(host.nativeAdFallback.getSponsoredTranslation());

        // Title and call to action are the clickable areas.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Only the title and the call-to-action button react to clicks. The media and icon views
        // are passed separately.
        host.nativeAdFallback.registerViewForInteraction(host.adContainerLayout, nativeAdMedia, nativeAdIcon, clickableViews);
    }

    @Override
    public void onError(Ad ad, AdError error) {
        // Show the container with the given view id
        // The container looked up here must be a LinearLayout under bannerParentView, or the cast
        // fails.
        LinearLayout nativeAdContainer = host.bannerParentView.findViewById(viewId);
        nativeAdContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdClicked(Ad ad) {
        // Native ad clicked
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // Native ad impression
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        // Native ad finished downloading all assets
    }
}
