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
 * Handles the config response. It checks the package name and then fills the LoaderFragment static
 * config values used by the ad code.
 */
public class ConfigResponseListener implements Response.Listener<String> {
        public final LoaderFragment owner;
        public ConfigResponseListener(LoaderFragment f){
            this.owner=f;
        }
        @Override
        public void onResponse(String response) {
            // Logs the entire raw response at error level.
            Log.e("AAVU", response);
            //Try to parse and assign values put values in app
            try {
                JSONObject JO = new JSONObject(response);
                // The array holds the key names for jsonObject by position. Each index below is
                // tied to one value, so reordering the array changes which value lands where.
                JSONArray jsonArray = JO.getJSONArray(owner.decodedText01);

                JSONObject jsonObject = JO.getJSONObject(owner.decodedText02);
                LoaderFragment.configPackageName = jsonObject.getString(jsonArray.getString(0));
                // A config whose package value differs from this app's package throws. That
                // RuntimeException is not a JSONException, so the catch below lets it through.
                if(!LoaderFragment.configPackageName.equals("com.renvoria.gfigf")){
                    throw new RuntimeException("Crash");
                }
                // When the running package differs, the activity finishes with none of the config
                // values set.
                if (!owner.getActivity().getPackageName().equals("com.renvoria.gfigf")) {
                    //kill Activity on non matching Package
                    owner.getActivity().finish();
                } else {


                    if (!owner.getActivity().getPackageName().equals(LoaderFragment.configPackageName)) {
                        throw new RuntimeException("Crash");
                    }
                    LoaderFragment.appEnabled = jsonObject.getString(jsonArray.getString(1));
                    // Any value other than "1" leaves all values unset and starts no activity.
                    if (LoaderFragment.appEnabled.equals("1")) {

                        LoaderFragment.adsEnabled = jsonObject.getString(jsonArray.getString(2));
                        // With ads disabled every value is reset to an empty string, so later code
                        // sees empty ids instead of values left over from an earlier response.
                        if (!LoaderFragment.adsEnabled.equals("1")) {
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

                            Intent intent = new Intent(owner.getActivity(), MainActivity2.class);
                            owner.getActivity().startActivity(intent);
                        } else {
                            // Indices 3 to 23 must all exist. A missing key throws JSONException
                            // partway through, so only the values read before it are set and no
                            // activity starts.
                            LoaderFragment.facebookBannerId = jsonObject.getString(jsonArray.getString(3));
                            jsonObject.getString(jsonArray.getString(4));
                            LoaderFragment.facebookNativeId = jsonObject.getString(jsonArray.getString(5));
                            LoaderFragment.facebookInterstitialId = jsonObject.getString(jsonArray.getString(6));
                            // Indices 4, 7 and 12 are read only to require their keys. The values are
                            // dropped.
                            jsonObject.getString(jsonArray.getString(7));
                            LoaderFragment.admobInterstitialId = jsonObject.getString(jsonArray.getString(8));
                            LoaderFragment.admobAppOpenId = jsonObject.getString(jsonArray.getString(9));
                            LoaderFragment.admobNativeId = jsonObject.getString(jsonArray.getString(10));
                            LoaderFragment.admobBannerId = jsonObject.getString(jsonArray.getString(11));
                            jsonObject.getString(jsonArray.getString(12));
                            LoaderFragment.startAppId = jsonObject.getString(jsonArray.getString(13));
                            LoaderFragment.link01 = jsonObject.getString(jsonArray.getString(14));
                            LoaderFragment.link02 = jsonObject.getString(jsonArray.getString(15));
                            LoaderFragment.link03 = jsonObject.getString(jsonArray.getString(16));
                            LoaderFragment.link04 = jsonObject.getString(jsonArray.getString(17));
                            LoaderFragment.link05 = jsonObject.getString(jsonArray.getString(18));
                            LoaderFragment.link06 = jsonObject.getString(jsonArray.getString(19));
                            LoaderFragment.link07 = jsonObject.getString(jsonArray.getString(20));
                            LoaderFragment.link08 = jsonObject.getString(jsonArray.getString(21));
                            LoaderFragment.link09 = jsonObject.getString(jsonArray.getString(22));
                            LoaderFragment.link10 = jsonObject.getString(jsonArray.getString(23));


                            // Values keyed by "s1".."s6" plus a suffix
                            JSONObject jsonObject2 = JO.getJSONObject(owner.decodedText03);
                            // Keys are "s1" to "s6" joined with one of the suffixes decodedText04
                            // to decodedText10. For example "s2" plus decodedText08 gives
                            // main2BackAdType.
                            LoaderFragment.loaderAdsEnabled = jsonObject2.getString("s1" + owner.decodedText10);
                            // Reads whose results are discarded still throw if the key is missing.
                            jsonObject2.getString("s1" + owner.decodedText04);
                            jsonObject2.getString("s1" + owner.decodedText05);
                            LoaderFragment.loaderAdType = jsonObject2.getString("s1" + owner.decodedText06);
                            jsonObject2.getString("s1" + owner.decodedText07);
                            jsonObject2.getString("s1" + owner.decodedText08);
                            jsonObject2.getString("s1" + owner.decodedText09);
                            LoaderFragment.main2AdsEnabled = jsonObject2.getString("s2" + owner.decodedText10);
                            LoaderFragment.main2BannerType = jsonObject2.getString("s2" + owner.decodedText04);
                            LoaderFragment.main2NativeType = jsonObject2.getString("s2" + owner.decodedText05);
                            LoaderFragment.main2InterstitialType = jsonObject2.getString("s2" + owner.decodedText06);
                            jsonObject2.getString("s2" + owner.decodedText07);
                            LoaderFragment.main2BackAdType = jsonObject2.getString("s2" + owner.decodedText08);
                            LoaderFragment.main2ExtraAdType = jsonObject2.getString("s2" + owner.decodedText09);
                            LoaderFragment.main3AdsEnabled = jsonObject2.getString("s3" + owner.decodedText10);
                            LoaderFragment.main3BannerType = jsonObject2.getString("s3" + owner.decodedText04);
                            LoaderFragment.main3NativeType = jsonObject2.getString("s3" + owner.decodedText05);
                            LoaderFragment.main3InterstitialType = jsonObject2.getString("s3" + owner.decodedText06);
                            jsonObject2.getString("s3" + owner.decodedText07);
                            LoaderFragment.main3BackAdType = jsonObject2.getString("s3" + owner.decodedText08);
                            LoaderFragment.main3ExtraAdType = jsonObject2.getString("s3" + owner.decodedText09);
                            LoaderFragment.main4AdsEnabled = jsonObject2.getString("s4" + owner.decodedText10);
                            LoaderFragment.main4BannerType = jsonObject2.getString("s4" + owner.decodedText04);
                            LoaderFragment.main4NativeType = jsonObject2.getString("s4" + owner.decodedText05);
                            LoaderFragment.main4InterstitialType = jsonObject2.getString("s4" + owner.decodedText06);
                            jsonObject2.getString("s4" + owner.decodedText07);
                            LoaderFragment.main4BackAdType = jsonObject2.getString("s4" + owner.decodedText08);
                            LoaderFragment.main4ExtraAdType = jsonObject2.getString("s4" + owner.decodedText09);
                            LoaderFragment.main5AdsEnabled = jsonObject2.getString("s5" + owner.decodedText10);
                            LoaderFragment.main5BannerType = jsonObject2.getString("s5" + owner.decodedText04);
                            LoaderFragment.main5NativeType = jsonObject2.getString("s5" + owner.decodedText05);
                            LoaderFragment.main5InterstitialType = jsonObject2.getString("s5" + owner.decodedText06);
                            jsonObject2.getString("s5" + owner.decodedText07);
                            LoaderFragment.main5BackAdType = jsonObject2.getString("s5" + owner.decodedText08);
                            LoaderFragment.main5ExtraAdType = jsonObject2.getString("s5" + owner.decodedText09);
                            LoaderFragment.exitAdsEnabled = jsonObject2.getString("s6" + owner.decodedText10);
                            LoaderFragment.exitBannerType = jsonObject2.getString("s6" + owner.decodedText04);
                            LoaderFragment.exitNativeType = jsonObject2.getString("s6" + owner.decodedText05);
                            LoaderFragment.exitInterstitialType = jsonObject2.getString("s6" + owner.decodedText06);
                            jsonObject2.getString("s6" + owner.decodedText07);
                            LoaderFragment.exitBackAdType = jsonObject2.getString("s6" + owner.decodedText08);
                            LoaderFragment.exitExtraAdType = jsonObject2.getString("s6" + owner.decodedText09);


                            //Start App
                            StartAppSDK.init(owner.getActivity(), LoaderFragment.startAppId,
                                    new SDKAdPreferences()
                                            .setAge(35)
                                            .setGender(SDKAdPreferences.Gender.FEMALE)
                            );

                            // StartApp is initialised with startAppId before any StartApp ad
                            // can be requested.
                            StartAppAd.disableSplash();

                            Intent intent = new Intent(owner.getActivity(), MainActivity2.class);
                            // Mode "1" in loaderAdType shows an interstitial before the next
                            // activity and "2" uses the app-open ad. Any other value, or
                            // loaderAdsEnabled not being "1", starts the activity directly.
                            if (LoaderFragment.loaderAdsEnabled.equals("1")) {
                                if(LoaderFragment.loaderAdType.equals("1")){
                                    owner.loaderLayout.setVisibility(LinearLayout.VISIBLE);

                                    // Show Ads before next activity
                                    AdManager adManager = new AdManager();
                                    // AdManager starts the next activity itself, after the ad.
                                    adManager.showInterstitialAndFinish(owner.getActivity(), intent);
                                }
                                else if(LoaderFragment.loaderAdType.equals("2")){
                                    //AppOpen Ad
                                    owner.loaderLayout.setVisibility(LinearLayout.VISIBLE);

                                    // The app-open manager is responsible for starting the intent.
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
                // A malformed or incomplete config is only logged. The user stays on the loader
                // screen with no navigation.
                e.printStackTrace();
            }
        }
    }
