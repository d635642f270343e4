/*
 * Shows full-screen, banner and native ads, each from one network first and the other network if
 * the first reports a failure. The interstitial methods show a non-cancellable loading dialog,
 * load the ad, and on success dismiss the dialog and show the ad; what follows the ad is finishing
 * the activity, starting a given intent, or both. Banner and native methods put the ad view into
 * containers found by id under a caller-supplied parent view. Load results arrive in listener
 * callbacks, so each method stores its ads, activity and host view in public fields. Those fields
 * are read later by these callbacks and by separate listener classes that receive the manager.
 */
package app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.common.internal.Preconditions;
import com.renvoria.gfigf.MyApplication;
import com.renvoria.gfigf.R;

import e.e.b.a.e.a.at2;
import e.e.b.a.e.a.au2;
import e.e.b.a.e.a.du2;
import e.e.b.a.e.a.fu2;
import e.e.b.a.e.a.hd;
import e.e.b.a.e.a.ht2;
import e.e.b.a.e.a.j1;
import e.e.b.a.e.a.k1;
import e.e.b.a.e.a.kg;
import e.e.b.a.e.a.lg;
import e.e.b.a.e.a.y1;
import e.e.b.a.e.a.z1;

import java.util.ArrayList;

import app.util.AppUtils;

/**
 * Holds no state of its own until a load method runs; every field below is written by one of the
 * load methods or their callbacks and may be overwritten by the next call.
 */
public class AdManager {
    /**
     * Ads are kept in fields, not locals, so that callbacks and the listener classes given this
     * manager can reach the current ad after the method has returned.
     */
    public InterstitialAd facebookInterstitialAd;
    public InterstitialAd launchAndFinishInterstitial;
    public Activity currentActivity;
    public FrameLayout bannerFrame;
    public LinearLayout bannerLayout;
    public AdView facebookBannerView;
    public com.google.android.gms.ads.AdView admobBannerView;
    public com.google.android.gms.ads.AdView secondAdmobBannerView;
    public LinearLayout secondBannerLayout;
    public AdView secondFacebookBanner;
    public FrameLayout adFrame;
    /**
     * Shared by all four interstitial methods; each call creates a new dialog and replaces this
     * reference, so only the most recent dialog can be dismissed through it.
     */
    public Dialog loadingDialog;
    public InterstitialAd facebookInterstitial;
    public InterstitialAd admobFallbackInterstitial;
    public com.google.android.gms.ads.interstitial.InterstitialAd admobInterstitial;
    /**
     * The AdMob native ad currently shown by loadNativeAd; it is passed to its implementation's i0
     * call when a newer ad arrives.
     */
    public com.google.android.gms.ads.nativead.NativeAd currentUnifiedAd;
    public InterstitialAd admobLaunchFallbackInterstitial;
    public com.google.android.gms.ads.interstitial.InterstitialAd admobLaunchInterstitial;
    public InterstitialAd facebookLaunchInterstitial;
    public com.google.android.gms.ads.interstitial.InterstitialAd facebookFallbackInterstitial;
    public com.google.android.gms.ads.nativead.NativeAd fallbackUnifiedAd;
    /**
     * These three are set by loadNativeAd and read by its load callback, so the callback renders
     * into whatever host the latest call named.
     */
    public View bannerParentView;
    public int bannerContainerId;
    public Activity bannerActivity;
    public NativeAd nativeAdFallback;
    public NativeAdLayout fallbackNativeAdLayout;
    public LinearLayout nativeAdContainer;
    public NativeAdLayout nativeAdLayout;
    public com.google.android.gms.ads.interstitial.InterstitialAd spareAdmobInterstitial;
    public LinearLayout adContainerLayout;
    /**
     * Set by loadFacebookNativeAd before loading; both its success and failure callbacks read
     * these fields rather than the method's parameters.
     */
    public Activity adActivity;
    public View adHostView;
    public int adLayoutId;
    public NativeAd nativeAdMain;
    public InterstitialAd spareFacebookInterstitial;
    public com.google.android.gms.ads.interstitial.InterstitialAd reserveAdmobInterstitial;
    public com.google.android.gms.ads.interstitial.InterstitialAd facebookLaunchFallbackInterstitial;

    public AdManager() {
    }

    // AdMob interstitial, falling back to Facebook
    public void loadAdmobInterstitial(Activity activity) {
        // With no title and a transparent background only the loading layout is visible. The dialog
        // cannot be cancelled, so the user waits until an ad is shown or the next step takes over.
        loadingDialog = new Dialog(activity, R.style.Custom);
        // Without a title and with a transparent window background, only the loading layout shows
        // over the activity.
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(R.layout.loading_layout);
        loadingDialog.show();

        // An empty request: no targeting or extras are added before the AdMob load.
        AdRequest adRequest = new AdRequest.Builder().build();

        // The callback gets the manager and the activity, and overrides both outcomes inline;
        // whether the dialog is dismissed on the failure path depends on the Facebook listener
        // created there.
        com.google.android.gms.ads.interstitial.InterstitialAd.load(activity, LoaderFragment.admobInterstitialId, adRequest, new InterstitialHolderAlt(this, activity) {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // The AdMob error text is only logged; the fallback runs whatever the error was.
                Log.i("TAG:", adError.getMessage());
                admobInterstitial = null;
                // The Facebook fallback is stored on the manager, not in a local, so the listener
                // given this manager can reach it.
                AdManager.this.admobFallbackInterstitial = new InterstitialAd(activity, LoaderFragment.facebookInterstitialId);
                admobFallbackInterstitial.loadAd(admobFallbackInterstitial.buildLoadAdConfig().withAdListener(new InterstitialFinishListener(AdManager.this, activity)).build());
            }

            @Override
            public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd ad) {
                // The loaded ad is stored before the dialog is dismissed and the ad is shown in
                // the same activity that requested it.
                admobInterstitial = ad;
                AdManager.this.loadingDialog.dismiss();
                admobInterstitial.show(activity);
                // Inside this anonymous class, this refers to the load callback object, not to the
                // AdManager, so that object is what the content callback receives.
                ad.setFullScreenContentCallback(new ClearAdCallback(this));
            }
        });
    }

    // Facebook interstitial, falling back to AdMob
    public void loadFacebookInterstitial(Activity activity) {
        // Same dialog setup as loadAdmobInterstitial, created before any network work so the user
        // sees it for the whole load.
        loadingDialog = new Dialog(activity, R.style.Custom);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(R.layout.loading_layout);
        loadingDialog.show();

        // A new Facebook interstitial is created on every call; the listener shows the field's
        // current value, so a later call replaces the ad a pending listener would show.
        facebookInterstitial = new InterstitialAd(activity, LoaderFragment.facebookInterstitialId);
        InterstitialAdListener listener = new InterstitialAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                AdRequest adRequest = new AdRequest.Builder().build();
                // On a Facebook error the dialog is left open here; the AdMob fallback callback
                // receives the manager and the activity, which gives it access to the dialog
                // field.
                com.google.android.gms.ads.interstitial.InterstitialAd.load(activity, LoaderFragment.admobInterstitialId, adRequest, new FinishLoadCallback(AdManager.this, activity));
            }
            @Override
            public void onAdLoaded(Ad ad) {
                // The dialog is dismissed before show() so it does not remain over the activity
                // once the ad closes.
                AdManager.this.loadingDialog.dismiss();
                AdManager.this.facebookInterstitial.show();
            }
            @Override
            public void onAdClicked(Ad ad) {}
            @Override
            public void onInterstitialDisplayed(Ad ad) {}
            @Override
            public void onInterstitialDismissed(Ad ad) {
                activity.finish(); // If Facebook shows and is dismissed, finish activity.
            }
            @Override
            public void onLoggingImpression(Ad ad) {}
        };
        // Loading starts only after the listener is attached through the load config, so no result
        // can be missed.
        facebookInterstitial.loadAd(facebookInterstitial.buildLoadAdConfig().withAdListener(listener).build());
    }

    // Banner ad: AdMob first, then Facebook
    public void showBannerAd(Activity activity, View parentView, int bannerLayoutId, int adFrameId, int containerId, int fallbackLayoutId) {
        // getBannerSize reads currentActivity, so it must be set before the size is computed
        // below.
        currentActivity = activity;
        LinearLayout container = parentView.findViewById(containerId);
        container.setVisibility(View.VISIBLE);

        // The completion callback is empty; the banner request below is issued right away, without
        // waiting for initialisation to report back.
        MobileAds.initialize(activity, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus status) {}
        });

        // The AdMob banner is added to the frame before loading. The frame is shown only by the
        // onAdLoaded() override below.
        bannerFrame = parentView.findViewById(adFrameId);
        // A second AdMob banner field is used here so that this method does not overwrite the
        // banner that loadBannerAd keeps in admobBannerView.
        secondAdmobBannerView = new com.google.android.gms.ads.AdView(activity);
        secondAdmobBannerView.setAdUnitId(LoaderFragment.admobBannerId);
        bannerFrame.addView(secondAdmobBannerView);

        AdRequest adRequest = new AdRequest.Builder().build();
        // Sized from the current screen width and height; see getBannerSize for the worked
        // numbers.
        com.google.android.gms.ads.AdSize bannerSize = getBannerSize();
        secondAdmobBannerView.setAdSize(bannerSize);

        secondAdmobBannerView.loadAd(adRequest);
        secondAdmobBannerView.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // On AdMob failure a Facebook banner of height 50 is created and added to a
                // separate layout; the AdMob frame stays hidden because only onAdLoaded makes it
                // visible.
                secondFacebookBanner = new AdView(activity, LoaderFragment.facebookBannerId, AdSize.BANNER_HEIGHT_50);
                secondBannerLayout = parentView.findViewById(bannerLayoutId);
                secondBannerLayout.addView(secondFacebookBanner);
                // The error listener receives the parent view and fallbackLayoutId, so any further
                // fallback works from these two values.
                secondFacebookBanner.loadAd(secondFacebookBanner.buildLoadAdConfig().withAdListener(new BannerErrorListener(AdManager.this, parentView, fallbackLayoutId)).build());
            }
            @Override
            public void onAdClosed() {}
            @Override
            public void onAdLoaded() { parentView.findViewById(adFrameId).setVisibility(View.VISIBLE); }
            @Override
            public void onAdOpened() {}
            @Override
            public void onAdClicked() {}
        });
    }

    // AdMob interstitial, then launch
    public void showAdmobInterstitialThenLaunch(Activity activity, Intent launchIntent) {
        // Same flow as loadAdmobInterstitial, except the listeners created here carry launchIntent
        // so that the next screen is opened instead of finishing the activity.
        loadingDialog = new Dialog(activity, R.style.Custom);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(R.layout.loading_layout);
        loadingDialog.show();

        AdRequest adRequest = new AdRequest.Builder().build();

        // InterstitialHolder is given the intent as well as the manager and activity, unlike the
        // InterstitialHolderAlt used by the finishing variant.
        com.google.android.gms.ads.interstitial.InterstitialAd.load(activity, LoaderFragment.admobInterstitialId, adRequest, new InterstitialHolder(this, activity, launchIntent) {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                Log.i("TAG:", adError.getMessage());
                admobLaunchInterstitial = null;
                // Separate launch fields keep this flow from overwriting the ads held by the
                // finishing variant.
                AdManager.this.admobLaunchFallbackInterstitial = new InterstitialAd(activity, LoaderFragment.facebookInterstitialId);
                admobLaunchFallbackInterstitial.loadAd(admobLaunchFallbackInterstitial.buildLoadAdConfig().withAdListener(new InterstitialLaunchListener(AdManager.this, activity, launchIntent)).build());
            }

            @Override
            public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd ad) {
                admobLaunchInterstitial = ad;
                AdManager.this.loadingDialog.dismiss();
                admobLaunchInterstitial.show(activity);
                // As in the finishing variant, this refers to the anonymous load callback, so
                // DismissCallback receives that callback object rather than the manager.
                ad.setFullScreenContentCallback(new DismissCallback(this));
            }
        });
    }

    // Facebook interstitial, then launch
    public void showFacebookInterstitialThenLaunch(Activity activity, Intent launchIntent) {
        loadingDialog = new Dialog(activity, R.style.Custom);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(R.layout.loading_layout);
        loadingDialog.show();

        // Launch variant of loadFacebookInterstitial: identical loading steps, but dismissal
        // starts launchIntent and the activity is left running.
        facebookLaunchInterstitial = new InterstitialAd(activity, LoaderFragment.facebookInterstitialId);
        InterstitialAdListener listener = new InterstitialAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                AdRequest adRequest = new AdRequest.Builder().build();
                // On a Facebook error, the AdMob fallback callback gets the activity and the
                // intent to start after its ad; the dialog remains shown here.
                com.google.android.gms.ads.interstitial.InterstitialAd.load(activity, LoaderFragment.admobInterstitialId, adRequest, new StartActivityCallback(AdManager.this, activity, launchIntent));
            }
            @Override
            public void onAdLoaded(Ad ad) {
                AdManager.this.loadingDialog.dismiss();
                AdManager.this.facebookLaunchInterstitial.show();
            }
            @Override
            public void onAdClicked(Ad ad) {}
            @Override
            public void onInterstitialDisplayed(Ad ad) {}
            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Only dismissal starts the intent; if the ad loads but never closes, the next
                // screen is not opened from this listener.
                activity.startActivity(launchIntent);
            }
            @Override
            public void onLoggingImpression(Ad ad) {}
        };
        facebookLaunchInterstitial.loadAd(facebookLaunchInterstitial.buildLoadAdConfig().withAdListener(listener).build());
    }

    // AdMob native ad, falling back to a Facebook native ad
    public void loadNativeAd(Activity activity, View parentView, int bannerContainerId, int admobAdLayoutId, int fbAdLayoutId) {
        // Stored before the loader is built because the loaded-ad callback reads these fields, not
        // the parameters; a second call before the first ad arrives redirects that ad into the
        // second call's host.
        this.bannerActivity = activity;
        this.bannerParentView = parentView;
        this.bannerContainerId = bannerContainerId;

        // Builds the AdMob native ad loader through the SDK's internal classes
        String adUnitId = LoaderFragment.admobNativeId;
        // Fails immediately on a null activity, before any loader objects are built.
        Preconditions.checkNotNull(activity, "context cannot be null");
        du2 clientFactory = fu2.g.b;
        hd adapterCreator = new hd();
        // The builder is produced for this ad unit id and activity and then receives both
        // listeners before the loader is built from it.
        e.e.b.a.e.a.q admobNativeBuilder = (e.e.b.a.e.a.q) new au2(clientFactory, activity, adUnitId, adapterCreator).d(activity, false);
        com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener loadedListener = new com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(com.google.android.gms.ads.nativead.NativeAd unifiedAd) {
                // Only one AdMob native ad is held at a time: the previous one is passed to its i0
                // call before it is replaced, and a RemoteException there is logged and ignored.
                com.google.android.gms.ads.nativead.NativeAd oldAd = currentUnifiedAd;
                if (oldAd != null) {
                    kg oldAdImpl = (kg) oldAd;
                    try {
                        oldAdImpl.a_4.i0();
                    } catch (RemoteException ex) {
                        AppUtils.logError("", ex);
                    }
                }
                // Recorded before rendering, so even if rendering below throws, the next ad still
                // processes this one as the previous ad.
                currentUnifiedAd = unifiedAd;
                // Render the Google native ad view
                LinearLayout layout = bannerParentView.findViewById(admobAdLayoutId);
                LayoutInflater layoutInflater = bannerActivity.getLayoutInflater();
                String headline = null;
                // The ad view is inflated without a parent and added to the layout after it is
                // filled; every asset view is registered with the NativeAdView first so the SDK
                // knows which child shows which asset.
                int layoutId = R.layout.ad_unified;
                NativeAdView adView = (NativeAdView) layoutInflater.inflate(layoutId, null);
                adView.setMediaView(adView.findViewById(R.id.ad_media));
                adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
                adView.setBodyView(adView.findViewById(R.id.ad_body));
                adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
                adView.setIconView(adView.findViewById(R.id.ad_app_icon));
                adView.setPriceView(adView.findViewById(R.id.ad_price));
                adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
                adView.setStoreView(adView.findViewById(R.id.ad_store));
                adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
                // The headline is read through the implementation object instead of getHeadline;
                // if that call throws, the headline stays null and the TextView is given null
                // text.
                TextView headlineView = (TextView) adView.getHeadlineView();
                kg adImpl = (kg) unifiedAd;
                try {
                    headline = adImpl.a_4.b();
                } catch (RemoteException ex) {
                    AppUtils.logError("", ex);
                }
                headlineView.setText(headline);
                // Optional text assets use INVISIBLE when absent, so they keep their space and the
                // layout does not shift between ads.
                if (unifiedAd.getBody() == null) {
                    adView.getBodyView().setVisibility(View.INVISIBLE);
                } else {
                    adView.getBodyView().setVisibility(View.VISIBLE);
                    ((TextView) adView.getBodyView()).setText(unifiedAd.getBody());
                }
                if (unifiedAd.getCallToAction() == null) {
                    adView.getCallToActionView().setVisibility(View.INVISIBLE);
                } else {
                    adView.getCallToActionView().setVisibility(View.VISIBLE);
                    ((Button) adView.getCallToActionView()).setText(unifiedAd.getCallToAction());
                }
                // The icon is the exception: with no icon it is GONE and takes no space; otherwise
                // it shows the drawable held in the implementation's c.b.
                if (adImpl.c == null) {
                    adView.getIconView().setVisibility(View.GONE);
                } else {
                    ((ImageView) adView.getIconView()).setImageDrawable(adImpl.c.b);
                    adView.getIconView().setVisibility(View.VISIBLE);
                }
                if (unifiedAd.getPrice() == null) {
                    adView.getPriceView().setVisibility(View.INVISIBLE);
                } else {
                    adView.getPriceView().setVisibility(View.VISIBLE);
                    ((TextView) adView.getPriceView()).setText(unifiedAd.getPrice());
                }
                if (unifiedAd.getStore() == null) {
                    adView.getStoreView().setVisibility(View.INVISIBLE);
                } else {
                    adView.getStoreView().setVisibility(View.VISIBLE);
                    ((TextView) adView.getStoreView()).setText(unifiedAd.getStore());
                }
                // A present rating is converted from Double to float for the RatingBar; an absent
                // rating hides the bar but keeps its space.
                if (unifiedAd.getStarRating() == null) {
                    adView.getStarRatingView().setVisibility(View.INVISIBLE);
                } else {
                    ((RatingBar) adView.getStarRatingView()).setRating(unifiedAd.getStarRating().floatValue());
                    adView.getStarRatingView().setVisibility(View.VISIBLE);
                }
                if (unifiedAd.getAdvertiser() == null) {
                    adView.getAdvertiserView().setVisibility(View.INVISIBLE);
                } else {
                    ((TextView) adView.getAdvertiserView()).setText(unifiedAd.getAdvertiser());
                    adView.getAdvertiserView().setVisibility(View.VISIBLE);
                }
                // The ad is attached only after every asset view has been filled, so the view is
                // registered with its final content.
                adView.setNativeAd(unifiedAd);
                // Clearing first means repeated loads replace the ad in this layout instead of
                // stacking views.
                layout.removeAllViews();
                layout.addView(adView);
            }
        };
        try {
            // The native-ad listener is wrapped and registered; if registration throws, the
            // warning is logged and the loader is still built, but without this listener.
            admobNativeBuilder.Z1(new lg(loadedListener));
        } catch (RemoteException ex) {
            AppUtils.logWarning("Failed to add google native ad listener", ex);
        }

        com.google.android.gms.ads.AdListener adListener = new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdClosed() {}
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // AdMob Failed -> Try Facebook
                bannerActivity = activity;
                bannerParentView = parentView;
                AdManager.this.bannerContainerId = bannerContainerId;
                // The fields are refreshed from this call's arguments because another call may
                // have changed them; the handler gets only the manager and fbAdLayoutId, so
                // anything else must come through the manager.
                nativeAdFallback = new NativeAd(activity, LoaderFragment.facebookNativeId);
                nativeAdFallback.loadAd(nativeAdFallback.buildLoadAdConfig().withAdListener(new NativeAdHandler(AdManager.this, fbAdLayoutId)).build());
            }
            @Override
            public void onAdLoaded() {}
        };
        try {
            // The failure listener must be in place before the loader is built, since the Facebook
            // fallback is reached only through its onAdFailedToLoad.
            admobNativeBuilder.J(new at2(adListener));
        } catch (RemoteException ex) {
            AppUtils.logWarning("Failed to set AdListener.", ex);
        }
        AdLoader adLoader;
        try {
            // Building the loader can throw RemoteException; the catch substitutes a loader built
            // from y1 and z1 objects, so adLoader is never null when the load step runs.
            adLoader = new AdLoader(activity, admobNativeBuilder.b(), ht2.a);
        } catch (RemoteException ex) {
            AppUtils.logError("Failed to build AdLoader.", ex);
            z1 emptyLoader = new z1();
            adLoader = new AdLoader(activity, new y1(emptyLoader), ht2.a);
        }
        // The request parameters are built with one fixed string added to their list d before
        // being wrapped for the load call.
        j1 requestParams = new j1();
        requestParams.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        k1 nativeRequest = new k1(requestParams);
        try {
            // A RemoteException here is only logged; the shown code starts no fallback for it.
            adLoader.c.v(adLoader.a_4.a(adLoader.b, nativeRequest));
        } catch (RemoteException ex) {
            AppUtils.logError("Failed to load ad.", ex);
        }
    }

    // Facebook banner, falling back to an AdMob banner
    public void loadBannerAd(Activity activity, View parentView, int bannerLayoutId, int adFrameId, int containerId, int fallbackLayoutId) {
        // Reverse order to showBannerAd: a Facebook banner of height 50 is added to its layout and
        // loaded first.
        facebookBannerView = new AdView(activity, LoaderFragment.facebookBannerId, AdSize.BANNER_HEIGHT_50);
        bannerLayout = parentView.findViewById(bannerLayoutId);
        bannerLayout.addView(facebookBannerView);
        // Only onError does work; the Facebook banner was already added to the layout, so a
        // successful load needs no extra step here.
        facebookBannerView.loadAd(facebookBannerView.buildLoadAdConfig().withAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // Facebook failed -> show AdMob banner
                currentActivity = activity;
                // The AdMob container is made visible at once, but the frame inside it is left to
                // BannerVisibilityListener.
                parentView.findViewById(containerId).setVisibility(View.VISIBLE);
                // Initialisation and the banner load are both started from the error callback; the
                // request does not wait for the initialisation listener.
                MobileAds.initialize(activity, new InitializationListener(AdManager.this));
                adFrame = parentView.findViewById(adFrameId);
                admobBannerView = new com.google.android.gms.ads.AdView(activity);
                admobBannerView.setAdUnitId(LoaderFragment.admobBannerId);
                adFrame.addView(admobBannerView);
                AdRequest adRequest = new AdRequest.Builder().build();
                // Safe to call here because currentActivity was set from this call's activity just
                // above.
                com.google.android.gms.ads.AdSize bannerSize = getBannerSize();
                admobBannerView.setAdSize(bannerSize);
                admobBannerView.loadAd(adRequest);
                // The listener is attached after loadAd has been called; it receives the parent
                // view and both ids, so the frame and fallback layout are found by id when it
                // runs.
                admobBannerView.setAdListener(new BannerVisibilityListener(AdManager.this, parentView, adFrameId, fallbackLayoutId));
            }
            @Override
            public void onAdLoaded(Ad ad) {}
            @Override
            public void onAdClicked(Ad ad) {}
            @Override
            public void onLoggingImpression(Ad ad) {}
        }).build());
    }

    // Generic interstitial, then finish
    public void showInterstitialAndFinish(Activity activity, Intent actionIntent) {
        // Unlike the other interstitial methods, no loading dialog is shown, so nothing needs
        // dismissing on either path.
        launchAndFinishInterstitial = new InterstitialAd(activity, LoaderFragment.facebookInterstitialId);
        launchAndFinishInterstitial.loadAd(launchAndFinishInterstitial.buildLoadAdConfig().withAdListener(new InterstitialAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // On a Facebook error the intent is handed to the app-level app-open manager, and
                // this activity is not finished by the shown code.
                MyApplication.appOpenManager.showAdThenOpen(actionIntent);
            }
            @Override
            public void onAdLoaded(Ad ad) {
                launchAndFinishInterstitial.show();
            }
            @Override
            public void onInterstitialDismissed(Ad ad) {
                // The next activity is started before this one finishes, so the user lands on the
                // new screen instead of the back stack.
                activity.startActivity(actionIntent);
                activity.finish();
            }
            @Override
            public void onAdClicked(Ad ad) {}
            @Override
            public void onInterstitialDisplayed(Ad ad) {}
            @Override
            public void onLoggingImpression(Ad ad) {}
        }).build());
    }

    // Facebook native ad, falling back to an AdMob native ad
    public void loadFacebookNativeAd(Activity activity, View parentView, int nativeAdLayoutId, int admobAdLayoutId, int fallbackLayoutId) {
        // Stored before loading because both callbacks below read the fields; a later call
        // overwrites them and changes where a pending ad is placed.
        this.adActivity = activity;
        this.adHostView = parentView;
        this.adLayoutId = nativeAdLayoutId;
        // A new NativeAd replaces the field on every call; onAdLoaded compares against it to
        // ignore callbacks for an older ad.
        nativeAdMain = new NativeAd(activity, LoaderFragment.facebookNativeId);
        nativeAdMain.loadAd(nativeAdMain.buildLoadAdConfig().withAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
                Log.e("TAG:", "Native ad finished downloading all assets.");
            }
            @Override
            public void onError(Ad ad, AdError adError) {
                // FB Failed -> Try AdMob Native
                Activity context = adActivity;
                String adUnitId = LoaderFragment.admobNativeId;
                // The fallback uses the stored activity, which is the latest caller's activity,
                // not necessarily the one passed to this call.
                Preconditions.checkNotNull(context, "context cannot be null");
                du2 clientFactory = fu2.g.b;
                hd adapterCreator = new hd();
                e.e.b.a.e.a.q admobBuilder = (e.e.b.a.e.a.q) new au2(clientFactory, context, adUnitId, adapterCreator).d(context, false);
                // The AdMob listeners receive the manager plus a layout id, matching the pattern
                // used in loadNativeAd's Facebook fallback.
                AdmobNativeLoadedListener loadedListener = new AdmobNativeLoadedListener(AdManager.this, admobAdLayoutId);
                try {
                    admobBuilder.Z1(new lg(loadedListener));
                } catch (RemoteException ex) {
                    AppUtils.logWarning("Failed to add google native ad listener", ex);
                }
                // Given fallbackLayoutId; what follows an AdMob failure is up to this listener.
                AdmobNativeAdListener admobListener = new AdmobNativeAdListener(AdManager.this, fallbackLayoutId);
                try {
                    admobBuilder.J(new at2(admobListener));
                } catch (RemoteException ex) {
                    AppUtils.logWarning("Failed to set AdListener.", ex);
                }
                AdLoader adLoader;
                try {
                    adLoader = new AdLoader(context, admobBuilder.b(), ht2.a);
                } catch (RemoteException ex) {
                    AppUtils.logError("Failed to build AdLoader.", ex);
                    z1 emptyLoader = new z1();
                    adLoader = new AdLoader(context, new y1(emptyLoader), ht2.a);
                }
                j1 requestParams = new j1();
                requestParams.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
                k1 nativeRequest = new k1(requestParams);
                try {
                    adLoader.c.v(adLoader.a_4.a(adLoader.b, nativeRequest));
                } catch (RemoteException ex) {
                    AppUtils.logError("Failed to load ad.", ex);
                }
                // The Facebook error is logged only after the AdMob request has been issued.
                Log.e("TAG:", "Native ad failed to load: " + adError.getErrorMessage());
            }
            @Override
            public void onAdLoaded(Ad ad) {
                // Handle FB Native success
                NativeAd nativeAd = nativeAdMain;
                // Proceeds only when the callback is for the current ad; for example, after two
                // quick calls, a load result for the first NativeAd fails the identity check and
                // is dropped.
                if (nativeAd != null && nativeAd == ad) {
                    // Clears any earlier view registration so the ad can be registered against the
                    // newly inflated container below.
                    nativeAd.unregisterView();
                    nativeAdLayout = adHostView.findViewById(adLayoutId);
                    LayoutInflater inflater = LayoutInflater.from(adActivity);
                    // Inflated with the host as layout parent but not attached, so the host's
                    // layout params apply, then added explicitly; the host is not cleared first.
                    nativeAdContainer = (LinearLayout) inflater.inflate(R.layout.native_layout, nativeAdLayout, false);
                    nativeAdLayout.addView(nativeAdContainer);
                    LinearLayout adChoicesContainer = nativeAdContainer.findViewById(R.id.ad_choices_container);
                    // The options view is tied to this ad and layout and inserted at index 0 after
                    // clearing, so each load leaves exactly one options view in the choices
                    // container.
                    AdOptionsView adOptionsView = new AdOptionsView(adActivity, nativeAd, nativeAdLayout);
                    adChoicesContainer.removeAllViews();
                    adChoicesContainer.addView(adOptionsView, 0);
                    com.facebook.ads.MediaView iconView = nativeAdContainer.findViewById(R.id.native_ad_icon);
                    TextView titleView = nativeAdContainer.findViewById(R.id.native_ad_title);
                    com.facebook.ads.MediaView mediaView = nativeAdContainer.findViewById(R.id.native_ad_media);
                    TextView socialContextView = nativeAdContainer.findViewById(R.id.native_ad_social_context);
                    TextView bodyView = nativeAdContainer.findViewById(R.id.native_ad_body);
                    TextView sponsoredLabel = nativeAdContainer.findViewById(R.id.native_ad_sponsored_label);
                    Button callToAction = nativeAdContainer.findViewById(R.id.native_ad_call_to_action);
                    titleView.setText(nativeAd.getAdvertiserName());
                    bodyView.setText(nativeAd.getAdBodyText());
                    socialContextView.setText(nativeAd.getAdSocialContext());
                    // The button's visibility follows hasCallToAction, but its text is set either
                    // way.
                    callToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
                    callToAction.setText(nativeAd.getAdCallToAction());
                    sponsoredLabel.setText(nativeAd.getSponsoredTranslation());
                    // Only the title and the call-to-action button are passed as clickable; the
                    // body, social context and sponsored label do not trigger the ad.
                    ArrayList<View> clickableViews = new ArrayList<>();
                    clickableViews.add(titleView);
                    clickableViews.add(callToAction);
                    nativeAd.registerViewForInteraction(nativeAdContainer, mediaView, iconView, clickableViews);
                }
            }
            @Override
            public void onAdClicked(Ad ad) {
                Log.d("TAG:", "Native ad clicked!");
            }
            @Override
            public void onLoggingImpression(Ad ad) {
                Log.d("TAG:", "Native ad impression logged!");
            }
        }).build());
    }

    // Banner size computed for the screen
    public final com.google.android.gms.ads.AdSize getBannerSize() {
        // Precondition: currentActivity must be non-null, since it is dereferenced here; both
        // callers in this class set it first.
        Display display = currentActivity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        int widthPixels = outMetrics.widthPixels;
        // Width in density-independent pixels, truncated; for example 1080 px at density 2.75
        // gives (int) 392.7 = 392.
        int adWidth = (int) (widthPixels / outMetrics.density);
        Context context = currentActivity;
        // Stays -1 only if no context, resources, metrics or configuration can be obtained, which
        // selects AdSize.INVALID below.
        int adHeight = -1;
        if (context != null) {
            // The application context is used when available, so the metrics come from application
            // resources rather than the activity's.
            Context applicationContext = context.getApplicationContext();
            if (applicationContext != null) {
                context = applicationContext;
            }
            Resources resources = context.getResources();
            if (resources != null) {
                DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                if (displayMetrics != null) {
                    // The configuration is fetched only for this null check; its values are not
                    // read.
                    Configuration configuration = resources.getConfiguration();
                    if (configuration != null) {
                        // The size is for the current orientation, so the screen height counts.
                        adHeight = Math.round(displayMetrics.heightPixels / displayMetrics.density);
                    }
                }
            }
        }
        com.google.android.gms.ads.AdSize size;
        // The INVALID constant is returned with its d member set below, like a computed size.
        if (adHeight == -1) {
            size = com.google.android.gms.ads.AdSize.INVALID;
        } else {
            // The height cap is 15% of the screen height, never more than 90; for example 2340 px
            // at 2.75 is round(850.9) = 851, and round(127.65) = 128 caps to 90.
            int maxHeight = Math.min(90, Math.round(adHeight * 0.15f));
            // Height follows the width bands; 392 falls in the last band, giving round(392 / 320 *
            // 50) = round(61.25) = 61, while 800 gives round(98.9) = 99.
            int widthBasedHeight = adWidth > 655 ? Math.round(adWidth / 728.0f * 90.0f)
                    : adWidth > 632 ? 81
                    : adWidth > 526 ? Math.round(adWidth / 468.0f * 60.0f)
                    : adWidth > 432 ? 68
                    : Math.round(adWidth / 320.0f * 50.0f);
            // The width-based height is limited by the cap, then raised to at least 50: 392 wide
            // gives 392 by min(61, 90) = 61; 800 wide gives min(99, 90) = 90.
            size = new com.google.android.gms.ads.AdSize(adWidth, Math.max(Math.min(widthBasedHeight, maxHeight), 50));
        }
        // Set on both the computed and the INVALID size before returning.
        size.d = true;
        return size;
    }

}
