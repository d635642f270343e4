/*
 * Parses the config JSON from a Volley string request, copies ad unit ids, links and per-screen ad
 * settings into LoaderFragment's static fields, and then starts MainActivity2, either directly or
 * behind an interstitial or app-open ad. Every key name comes from the owner's decodedText fields,
 * either directly or through a key-name array in the response, so the response layout and those
 * fields must agree. Two package-name checks come before any ad setting: the one against the
 * config throws, and the one against the running app finishes the activity. Any missing key raises
 * JSONException, which is only printed, so the reads after the failing one leave their fields as
 * they were and no activity is started.
 */
package app.ads;

import android.content.Intent;
import android.util.Log;
import android.widget.LinearLayout;

import com.android.volley.Response;
import com.renvoria.gfigf.MainActivity2;
import com.renvoria.gfigf.MyApplication;
import com.startapp.android.publish.adsCommon.SDKAdPreferences;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The owner supplies the decoded key strings, the activity used for navigation, and the loader
 * layout shown during ad paths.
 */
public class ConfigResponseListener implements Response.Listener<String> {
        public final LoaderFragment owner;
        public ConfigResponseListener(LoaderFragment f){
            this.owner=f;
        }
        @Override
        public void onResponse(String response) {
            // The raw response is logged at error level before parsing, so even text that fails to
            // parse still appears in logcat under this tag.
            Log.e("AAVU", response);
            //Try to parse and assign values put values in app
            try {
                // Text that is not a JSON object throws JSONException here and goes straight to
                // the catch at the end, with no field changed.
                JSONObject root = new JSONObject(response);
                // The array holds the key names for values by position. Each index below is
                // tied to one value, so reordering the array changes which value lands where.
                JSONArray keyNames = root.getJSONArray(owner.decodedText01);

                // Each later read takes a key name from keyNames by index and looks it up in this
                // object; for example, keyNames entry 1 names the key whose value becomes
                // appEnabled.
                JSONObject values = root.getJSONObject(owner.decodedText02);
                // configPackageName is assigned before the comparison, so it keeps the config's
                // value even when the check below throws.
                LoaderFragment.configPackageName = values.getString(keyNames.getString(0));
                if(!LoaderFragment.configPackageName.equals("com.renvoria.gfigf")){
                    // RuntimeException is not a JSONException, so the catch below does not handle
                    // it and it leaves onResponse.
                    throw new RuntimeException("Crash");
                }
                // Checks the running app's own package against the hard-coded name; on a mismatch
                // the activity is finished and nothing more is read.
                if (!owner.getActivity().getPackageName().equals("com.renvoria.gfigf")) {
                    //kill Activity on non matching Package
                    owner.getActivity().finish();
                } else {


                    if (!owner.getActivity().getPackageName().equals(LoaderFragment.configPackageName)) {
                        throw new RuntimeException("Crash");
                    }
                    // appEnabled must be exactly "1" to go on; any other value, such as "0" or an
                    // empty string, ends the handler with no further reads and no activity
                    // started.
                    LoaderFragment.appEnabled = values.getString(keyNames.getString(1));
                    if (LoaderFragment.appEnabled.equals("1")) {

                        // Only an exact "1" takes the ads-enabled branch. Any other value clears
                        // every field and starts MainActivity2 with no ad.
                        LoaderFragment.adsEnabled = values.getString(keyNames.getString(2));
                        if (!LoaderFragment.adsEnabled.equals("1")) {
                            // The fields are static, so a value from an earlier response would
                            // otherwise survive. Emptying all of them leaves no id, link or screen
                            // setting from a previous call.
                            LoaderFragment.facebookBannerId = "";
                            LoaderFragment.facebookNativeId = "";
                            LoaderFragment.exitInterstitialType = "";
                            LoaderFragment.exitBackAdType = "";
                            LoaderFragment.admobAppOpenId = "";
                            LoaderFragment.exitExtraAdType = "";
                            LoaderFragment.admobBannerId = "";
                            LoaderFragment.startAppId = "";
                            LoaderFragment.link01 = "";
                            LoaderFragment.link02 = "";
                            LoaderFragment.link03 = "";
                            LoaderFragment.link04 = "";
                            LoaderFragment.link05 = "";
                            LoaderFragment.link06 = "";
                            LoaderFragment.link07 = "";
                            LoaderFragment.link08 = "";
                            LoaderFragment.link09 = "";
                            LoaderFragment.link10 = "";
                            LoaderFragment.loaderAdsEnabled = "";
                            LoaderFragment.loaderAdType = "";
                            LoaderFragment.main2AdsEnabled = "";
                            LoaderFragment.main2BannerType = "";
                            LoaderFragment.main2NativeType = "";
                            LoaderFragment.main2InterstitialType = "";
                            LoaderFragment.main2BackAdType = "";
                            LoaderFragment.main2ExtraAdType = "";
                            LoaderFragment.main3AdsEnabled = "";
                            LoaderFragment.main3BannerType = "";
                            LoaderFragment.main3NativeType = "";
                            LoaderFragment.main3InterstitialType = "";
                            LoaderFragment.main3BackAdType = "";
                            LoaderFragment.main3ExtraAdType = "";
                            LoaderFragment.main4AdsEnabled = "";
                            LoaderFragment.main4BannerType = "";
                            LoaderFragment.main4NativeType = "";
                            LoaderFragment.main4InterstitialType = "";
                            LoaderFragment.main4BackAdType = "";
                            LoaderFragment.main4ExtraAdType = "";
                            LoaderFragment.main5AdsEnabled = "";
                            LoaderFragment.main5BannerType = "";
                            LoaderFragment.main5NativeType = "";
                            LoaderFragment.main5InterstitialType = "";
                            LoaderFragment.main5BackAdType = "";
                            LoaderFragment.main5ExtraAdType = "";
                            LoaderFragment.exitAdsEnabled = "";
                            LoaderFragment.exitBannerType = "";
                            LoaderFragment.exitNativeType = "";
                            LoaderFragment.facebookInterstitialId = "";
                            LoaderFragment.admobNativeId = "";
                            LoaderFragment.admobInterstitialId = "";

                            // The loader activity is not finished here; only the new activity is
                            // started.
                            Intent intent = new Intent(owner.getActivity(), MainActivity2.class);
                            owner.getActivity().startActivity(intent);
                        } else {
                            // This branch reads indices 3 to 23 in order, so keyNames needs at
                            // least 24 entries. A shorter array throws JSONException partway
                            // through, leaving the fields set so far assigned and the rest
                            // unchanged.
                            LoaderFragment.facebookBannerId = values.getString(keyNames.getString(3));
                            values.getString(keyNames.getString(4));
                            LoaderFragment.facebookNativeId = values.getString(keyNames.getString(5));
                            LoaderFragment.facebookInterstitialId = values.getString(keyNames.getString(6));
                            // Indices 4, 7 and 12 are read only to require their keys. The values are
                            // dropped.
                            values.getString(keyNames.getString(7));
                            // InterstitialFallbackListener loads its fallback interstitial with
                            // this id, so it must be read before that listener can run.
                            LoaderFragment.admobInterstitialId = values.getString(keyNames.getString(8));
                            LoaderFragment.admobAppOpenId = values.getString(keyNames.getString(9));
                            LoaderFragment.admobNativeId = values.getString(keyNames.getString(10));
                            LoaderFragment.admobBannerId = values.getString(keyNames.getString(11));
                            values.getString(keyNames.getString(12));
                            // startAppId is passed to StartAppSDK.init below, so the StartApp
                            // setup depends on this read succeeding.
                            LoaderFragment.startAppId = values.getString(keyNames.getString(13));
                            // Indices 14 to 23 fill link01 to link10 one to one.
                            LoaderFragment.link01 = values.getString(keyNames.getString(14));
                            LoaderFragment.link02 = values.getString(keyNames.getString(15));
                            LoaderFragment.link03 = values.getString(keyNames.getString(16));
                            LoaderFragment.link04 = values.getString(keyNames.getString(17));
                            LoaderFragment.link05 = values.getString(keyNames.getString(18));
                            LoaderFragment.link06 = values.getString(keyNames.getString(19));
                            LoaderFragment.link07 = values.getString(keyNames.getString(20));
                            LoaderFragment.link08 = values.getString(keyNames.getString(21));
                            LoaderFragment.link09 = values.getString(keyNames.getString(22));
                            LoaderFragment.link10 = values.getString(keyNames.getString(23));


                            // Values keyed by "s1".."s6" plus a suffix
                            JSONObject screens = root.getJSONObject(owner.decodedText03);
                            // Keys are "s1" to "s6" joined with one of the suffixes decodedText04
                            // to decodedText10. For example "s2" plus decodedText08 gives
                            // main2BackAdType.
                            LoaderFragment.loaderAdsEnabled = screens.getString("s1" + owner.decodedText10);
                            // For s1, only the decodedText10 and decodedText06 values are kept.
                            // The other s1 suffixes are read just to require their keys, and the
                            // decodedText07 suffix is read and dropped for every screen.
                            screens.getString("s1" + owner.decodedText04);
                            screens.getString("s1" + owner.decodedText05);
                            LoaderFragment.loaderAdType = screens.getString("s1" + owner.decodedText06);
                            screens.getString("s1" + owner.decodedText07);
                            screens.getString("s1" + owner.decodedText08);
                            screens.getString("s1" + owner.decodedText09);
                            // Screens s2 to s5 fill the main2 to main5 fields with the same suffix
                            // order: enabled, banner, native, interstitial, then the dropped read,
                            // back ad and extra ad.
                            LoaderFragment.main2AdsEnabled = screens.getString("s2" + owner.decodedText10);
                            LoaderFragment.main2BannerType = screens.getString("s2" + owner.decodedText04);
                            LoaderFragment.main2NativeType = screens.getString("s2" + owner.decodedText05);
                            LoaderFragment.main2InterstitialType = screens.getString("s2" + owner.decodedText06);
                            screens.getString("s2" + owner.decodedText07);
                            LoaderFragment.main2BackAdType = screens.getString("s2" + owner.decodedText08);
                            LoaderFragment.main2ExtraAdType = screens.getString("s2" + owner.decodedText09);
                            LoaderFragment.main3AdsEnabled = screens.getString("s3" + owner.decodedText10);
                            LoaderFragment.main3BannerType = screens.getString("s3" + owner.decodedText04);
                            LoaderFragment.main3NativeType = screens.getString("s3" + owner.decodedText05);
                            LoaderFragment.main3InterstitialType = screens.getString("s3" + owner.decodedText06);
                            screens.getString("s3" + owner.decodedText07);
                            LoaderFragment.main3BackAdType = screens.getString("s3" + owner.decodedText08);
                            LoaderFragment.main3ExtraAdType = screens.getString("s3" + owner.decodedText09);
                            LoaderFragment.main4AdsEnabled = screens.getString("s4" + owner.decodedText10);
                            LoaderFragment.main4BannerType = screens.getString("s4" + owner.decodedText04);
                            LoaderFragment.main4NativeType = screens.getString("s4" + owner.decodedText05);
                            LoaderFragment.main4InterstitialType = screens.getString("s4" + owner.decodedText06);
                            screens.getString("s4" + owner.decodedText07);
                            LoaderFragment.main4BackAdType = screens.getString("s4" + owner.decodedText08);
                            LoaderFragment.main4ExtraAdType = screens.getString("s4" + owner.decodedText09);
                            LoaderFragment.main5AdsEnabled = screens.getString("s5" + owner.decodedText10);
                            LoaderFragment.main5BannerType = screens.getString("s5" + owner.decodedText04);
                            LoaderFragment.main5NativeType = screens.getString("s5" + owner.decodedText05);
                            LoaderFragment.main5InterstitialType = screens.getString("s5" + owner.decodedText06);
                            screens.getString("s5" + owner.decodedText07);
                            LoaderFragment.main5BackAdType = screens.getString("s5" + owner.decodedText08);
                            LoaderFragment.main5ExtraAdType = screens.getString("s5" + owner.decodedText09);
                            // Screen s6 fills the exit fields in that same suffix order.
                            LoaderFragment.exitAdsEnabled = screens.getString("s6" + owner.decodedText10);
                            LoaderFragment.exitBannerType = screens.getString("s6" + owner.decodedText04);
                            LoaderFragment.exitNativeType = screens.getString("s6" + owner.decodedText05);
                            LoaderFragment.exitInterstitialType = screens.getString("s6" + owner.decodedText06);
                            screens.getString("s6" + owner.decodedText07);
                            LoaderFragment.exitBackAdType = screens.getString("s6" + owner.decodedText08);
                            LoaderFragment.exitExtraAdType = screens.getString("s6" + owner.decodedText09);


                            //Start App
                            StartAppSDK.init(owner.getActivity(), LoaderFragment.startAppId,
                                    new SDKAdPreferences()
                                            .setAge(35)
                                            .setGender(SDKAdPreferences.Gender.FEMALE)
                            );

                            // StartApp is initialised with startAppId before any StartApp ad
                            // can be requested.
                            StartAppAd.disableSplash();

                            // One intent is built and passed to whichever path runs below, so
                            // every path leads to MainActivity2.
                            Intent intent = new Intent(owner.getActivity(), MainActivity2.class);
                            // Mode "1" in loaderAdType shows an interstitial before the next
                            // activity and "2" uses the app-open ad. Any other value, or
                            // loaderAdsEnabled not being "1", starts the activity directly.
                            if (LoaderFragment.loaderAdsEnabled.equals("1")) {
                                if(LoaderFragment.loaderAdType.equals("1")){
                                    // The loader layout becomes visible only in the two ad paths;
                                    // the direct-start paths leave its visibility unchanged.
                                    owner.loaderLayout.setVisibility(LinearLayout.VISIBLE);

                                    // Show Ads before next activity
                                    AdManager adManager = new AdManager();
                                    // A new AdManager is created for each response, so it starts
                                    // with its fields at their defaults.
                                    adManager.showInterstitialAndFinish(owner.getActivity(), intent);
                                }
                                else if(LoaderFragment.loaderAdType.equals("2")){
                                    //AppOpen Ad
                                    owner.loaderLayout.setVisibility(LinearLayout.VISIBLE);

                                    // appOpenManager is a static field on MyApplication and must
                                    // already be assigned when loaderAdType is "2", or this call
                                    // throws NullPointerException.
                                    MyApplication.appOpenManager.showAdThenOpen(intent);

                                }
                                else{
                                    //Start Activity
                                    owner.getActivity().startActivity(intent);
                                }

                            } else {
                                //Start Activity
                                owner.getActivity().startActivity(intent);
                            }

                        }
                    }
                }

            } catch (JSONException e) {
                // Only JSON errors are caught and printed. The user stays on the loader screen
                // with nothing started, and the package-check RuntimeExceptions are not caught
                // here.
                e.printStackTrace();
            }
        }
    }
