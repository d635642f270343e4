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
                LoaderFragment.configValue42 = jsonObject.getString(jsonArray.getString(0));
                // A config whose package value differs from this app's package throws. That
                // RuntimeException is not a JSONException, so the catch below lets it through.
                if(!LoaderFragment.configValue42.equals("com.renvoria.gfigf")){
                    throw new RuntimeException("Crash");
                }
                // When the running package differs, the activity finishes with none of the config
                // values set.
                if (!owner.getActivity().getPackageName().equals("com.renvoria.gfigf")) {
                    //kill Activity on non matching Package
                    owner.getActivity().finish();
                } else {


                    if (!owner.getActivity().getPackageName().equals(LoaderFragment.configValue42)) {
                        throw new RuntimeException("Crash");
                    }
                    LoaderFragment.configValue44 = jsonObject.getString(jsonArray.getString(1));
                    // Any value other than "1" leaves all values unset and starts no activity.
                    if (LoaderFragment.configValue44.equals("1")) {

                        LoaderFragment.configValue45 = jsonObject.getString(jsonArray.getString(2));
                        // With ads disabled every value is reset to an empty string, so later code
                        // sees empty ids instead of values left over from an earlier response.
                        if (!LoaderFragment.configValue45.equals("1")) {
                            LoaderFragment.configValue46 = "";
                            String packageName = LoaderFragment.configValue42;
                            LoaderFragment.configValue47 = "";
                            LoaderFragment.configValue13 = "";
                            LoaderFragment.configValue14 = "";
                            LoaderFragment.configValue43 = "";
                            LoaderFragment.configValue49 = "";
                            LoaderFragment.configValue50 = "";
                            LoaderFragment.configValue53 = "";
                            LoaderFragment.configValue01 = "";
                            LoaderFragment.configValue02 = "";
                            LoaderFragment.configValue03 = "";
                            LoaderFragment.configValue04 = "";
                            LoaderFragment.configValue05 = "";
                            LoaderFragment.configValue06 = "";
                            LoaderFragment.configValue07 = "";
                            LoaderFragment.configValue08 = "";
                            LoaderFragment.configValue09 = "";
                            LoaderFragment.configValue10 = "";
                            LoaderFragment.configValue11 = "";
                            LoaderFragment.configValue12 = "";
                            LoaderFragment.configValue15 = "";
                            LoaderFragment.configValue16 = "";
                            LoaderFragment.configValue17 = "";
                            LoaderFragment.configValue18 = "";
                            LoaderFragment.configValue19 = "";
                            LoaderFragment.configValue20 = "";
                            LoaderFragment.configValue21 = "";
                            LoaderFragment.configValue22 = "";
                            LoaderFragment.configValue23 = "";
                            LoaderFragment.configValue24 = "";
                            LoaderFragment.configValue25 = "";
                            LoaderFragment.configValue26 = "";
                            LoaderFragment.configValue27 = "";
                            LoaderFragment.configValue28 = "";
                            LoaderFragment.configValue29 = "";
                            LoaderFragment.configValue30 = "";
                            LoaderFragment.configValue31 = "";
                            LoaderFragment.configValue32 = "";
                            LoaderFragment.configValue33 = "";
                            LoaderFragment.configValue34 = "";
                            LoaderFragment.configValue35 = "";
                            LoaderFragment.configValue36 = "";
                            LoaderFragment.configValue37 = "";
                            LoaderFragment.configValue38 = "";
                            LoaderFragment.configValue39 = "";
                            LoaderFragment.configValue40 = "";
                            LoaderFragment.configValue41 = "";
                            LoaderFragment.configValue48 = "";
                            LoaderFragment.configValue51 = "";
                            LoaderFragment.configValue52 = "";

                            Intent intent = new Intent(owner.getActivity(), MainActivity2.class);
                            owner.getActivity().startActivity(intent);
                        } else {
                            // Indices 3 to 23 must all exist. A missing key throws JSONException
                            // partway through, so only the values read before it are set and no
                            // activity starts.
                            LoaderFragment.configValue46 = jsonObject.getString(jsonArray.getString(3));
                            String message = jsonObject.getString(jsonArray.getString(4));
                            String packageName = LoaderFragment.configValue42;
                            LoaderFragment.configValue47 = jsonObject.getString(jsonArray.getString(5));
                            LoaderFragment.configValue48 = jsonObject.getString(jsonArray.getString(6));
                            // Indices 7 and 12 are read only to require their keys. The values are
                            // dropped.
                            jsonObject.getString(jsonArray.getString(7));
                            LoaderFragment.configValue52 = jsonObject.getString(jsonArray.getString(8));
                            LoaderFragment.configValue43 = jsonObject.getString(jsonArray.getString(9));
                            LoaderFragment.configValue51 = jsonObject.getString(jsonArray.getString(10));
                            LoaderFragment.configValue50 = jsonObject.getString(jsonArray.getString(11));
                            jsonObject.getString(jsonArray.getString(12));
                            LoaderFragment.configValue53 = jsonObject.getString(jsonArray.getString(13));
                            LoaderFragment.configValue01 = jsonObject.getString(jsonArray.getString(14));
                            LoaderFragment.configValue02 = jsonObject.getString(jsonArray.getString(15));
                            LoaderFragment.configValue03 = jsonObject.getString(jsonArray.getString(16));
                            LoaderFragment.configValue04 = jsonObject.getString(jsonArray.getString(17));
                            LoaderFragment.configValue05 = jsonObject.getString(jsonArray.getString(18));
                            LoaderFragment.configValue06 = jsonObject.getString(jsonArray.getString(19));
                            LoaderFragment.configValue07 = jsonObject.getString(jsonArray.getString(20));
                            LoaderFragment.configValue08 = jsonObject.getString(jsonArray.getString(21));
                            LoaderFragment.configValue09 = jsonObject.getString(jsonArray.getString(22));
                            LoaderFragment.configValue10 = jsonObject.getString(jsonArray.getString(23));


                            // Values keyed by "s1".."s6" plus a suffix
                            JSONObject jsonObject2 = JO.getJSONObject(owner.decodedText03);
                            // Keys are "s1" to "s6" joined with one of the suffixes decodedText04
                            // to decodedText10. For example "s2" plus decodedText08 gives
                            // configValue19.
                            LoaderFragment.configValue11 = jsonObject2.getString("s1" + owner.decodedText10);
                            // Reads whose results are discarded still throw if the key is missing.
                            jsonObject2.getString("s1" + owner.decodedText04);
                            jsonObject2.getString("s1" + owner.decodedText05);
                            LoaderFragment.configValue12 = jsonObject2.getString("s1" + owner.decodedText06);
                            jsonObject2.getString("s1" + owner.decodedText07);
                            jsonObject2.getString("s1" + owner.decodedText08);
                            jsonObject2.getString("s1" + owner.decodedText09);
                            LoaderFragment.configValue15 = jsonObject2.getString("s2" + owner.decodedText10);
                            LoaderFragment.configValue16 = jsonObject2.getString("s2" + owner.decodedText04);
                            LoaderFragment.configValue17 = jsonObject2.getString("s2" + owner.decodedText05);
                            LoaderFragment.configValue18 = jsonObject2.getString("s2" + owner.decodedText06);
                            jsonObject2.getString("s2" + owner.decodedText07);
                            LoaderFragment.configValue19 = jsonObject2.getString("s2" + owner.decodedText08);
                            LoaderFragment.configValue20 = jsonObject2.getString("s2" + owner.decodedText09);
                            LoaderFragment.configValue21 = jsonObject2.getString("s3" + owner.decodedText10);
                            LoaderFragment.configValue22 = jsonObject2.getString("s3" + owner.decodedText04);
                            LoaderFragment.configValue23 = jsonObject2.getString("s3" + owner.decodedText05);
                            LoaderFragment.configValue24 = jsonObject2.getString("s3" + owner.decodedText06);
                            jsonObject2.getString("s3" + owner.decodedText07);
                            LoaderFragment.configValue25 = jsonObject2.getString("s3" + owner.decodedText08);
                            LoaderFragment.configValue26 = jsonObject2.getString("s3" + owner.decodedText09);
                            LoaderFragment.configValue27 = jsonObject2.getString("s4" + owner.decodedText10);
                            LoaderFragment.configValue28 = jsonObject2.getString("s4" + owner.decodedText04);
                            LoaderFragment.configValue29 = jsonObject2.getString("s4" + owner.decodedText05);
                            LoaderFragment.configValue30 = jsonObject2.getString("s4" + owner.decodedText06);
                            jsonObject2.getString("s4" + owner.decodedText07);
                            LoaderFragment.configValue31 = jsonObject2.getString("s4" + owner.decodedText08);
                            LoaderFragment.configValue32 = jsonObject2.getString("s4" + owner.decodedText09);
                            LoaderFragment.configValue33 = jsonObject2.getString("s5" + owner.decodedText10);
                            LoaderFragment.configValue34 = jsonObject2.getString("s5" + owner.decodedText04);
                            LoaderFragment.configValue35 = jsonObject2.getString("s5" + owner.decodedText05);
                            LoaderFragment.configValue36 = jsonObject2.getString("s5" + owner.decodedText06);
                            jsonObject2.getString("s5" + owner.decodedText07);
                            LoaderFragment.configValue37 = jsonObject2.getString("s5" + owner.decodedText08);
                            LoaderFragment.configValue38 = jsonObject2.getString("s5" + owner.decodedText09);
                            LoaderFragment.configValue39 = jsonObject2.getString("s6" + owner.decodedText10);
                            LoaderFragment.configValue40 = jsonObject2.getString("s6" + owner.decodedText04);
                            LoaderFragment.configValue41 = jsonObject2.getString("s6" + owner.decodedText05);
                            LoaderFragment.configValue13 = jsonObject2.getString("s6" + owner.decodedText06);
                            jsonObject2.getString("s6" + owner.decodedText07);
                            LoaderFragment.configValue14 = jsonObject2.getString("s6" + owner.decodedText08);
                            LoaderFragment.configValue49 = jsonObject2.getString("s6" + owner.decodedText09);


                            //Start App
                            StartAppSDK.init(owner.getActivity(), LoaderFragment.configValue53,
                                    new SDKAdPreferences()
                                            .setAge(35)
                                            .setGender(SDKAdPreferences.Gender.FEMALE)
                            );

                            // StartApp is initialised with configValue53 before any StartApp ad
                            // can be requested.
                            StartAppAd.disableSplash();

                            Intent intent = new Intent(owner.getActivity(), MainActivity2.class);
                            // Mode "1" in configValue12 shows an interstitial before the next
                            // activity and "2" uses the app-open ad. Any other value, or
                            // configValue11 not being "1", starts the activity directly.
                            if (LoaderFragment.configValue11.equals("1")) {
                                if(LoaderFragment.configValue12.equals("1")){
                                    owner.loaderLayout.setVisibility(LinearLayout.VISIBLE);

                                    // Show Ads before next activity
                                    AdManager adManager = new AdManager();
                                    // AdManager starts the next activity itself, after the ad.
                                    adManager.showInterstitialAndFinish(owner.getActivity(), intent);
                                }
                                else if(LoaderFragment.configValue12.equals("2")){
                                    //AppOpen Ad
                                    owner.loaderLayout.setVisibility(LinearLayout.VISIBLE);

                                    // The result of this call is not used.
                                    owner.getActivity();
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
