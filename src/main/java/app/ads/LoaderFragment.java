/*
 * Loader page that decodes a set of built-in strings, picks the config endpoint, and posts one
 * request for remote configuration once a network is available. onCreateView reads a stored user
 * value, decodes sixteen encoded strings into configUrl and decodedText01 to decodedText15, then
 * calls checkNetworkAndLoad before and after inflating its layout. checkNetworkAndLoad either
 * shows a blocking retry dialog or, on the first connected call, builds a Volley queue and posts
 * to configUrl. The public static fields are a shared config store that other classes in this
 * package read directly, such as the links opened by the click listeners.
 */
package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

import java.io.File;

import androidx.fragment.app.Fragment;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;

import com.renvoria.gfigf.R;

public class LoaderFragment extends Fragment {

    // Config holders
    public static String link01;
    /**
     * Read on click by OpenLinkClickListener, RateLinkClickListener and ShareLinkClickListener;
     * being static, one value serves all of them.
     */
    public static String link02;
    public static String link03;
    /**
     * Read by FeedbackClickListener.
     */
    public static String link04;
    public static String link05;
    /**
     * Opened alike by the privacy, terms and help listeners.
     */
    public static String link06;

    public static String link07;
    public static String link08;
    /**
     * Read by MoreAppsClickListener.
     */
    public static String link09;
    /**
     * Read by ContactClickListener.
     */
    public static String link10;
    public static String loaderAdsEnabled;
    public static String loaderAdType;
    public static String exitInterstitialType;
    public static String exitBackAdType;
    public static String main2AdsEnabled;
    public static String main2BannerType;
    public static String main2NativeType;
    public static String main2InterstitialType;
    public static String main2BackAdType;
    public static String main2ExtraAdType;
    public static String main3AdsEnabled;
    public static String main3BannerType;
    public static String main3NativeType;
    public static String main3InterstitialType;
    public static String main3BackAdType;
    public static String main3ExtraAdType;
    public static String main4AdsEnabled;
    public static String main4BannerType;
    public static String main4NativeType;
    public static String main4InterstitialType;
    public static String main4BackAdType;
    public static String main4ExtraAdType;
    public static String main5AdsEnabled;
    public static String main5BannerType;
    public static String main5NativeType;
    public static String main5InterstitialType;
    public static String main5BackAdType;
    public static String main5ExtraAdType;
    public static String exitAdsEnabled;

    public static String exitBannerType;
    public static String exitNativeType;
    public static String configPackageName;
    public static String admobAppOpenId;
    public static String appEnabled;
    public static String adsEnabled;
    public static String facebookBannerId;
    public static String facebookNativeId;
    /**
     * Placement id for the Audience Network interstitial that FacebookInterstitialCallback builds
     * when an AdMob load fails; it must be non-null by then.
     */
    public static String facebookInterstitialId;
    public static String exitExtraAdType;
    public static String admobBannerId;
    public static String admobNativeId;
    public static String admobInterstitialId;
    public static String startAppId;


    /**
     * Set in onCreateView only after the first checkNetworkAndLoad call, so that method cannot
     * rely on it.
     */
    public View rootView;
    public LinearLayout loaderLayout;


    /**
     * Null until the first connected checkNetworkAndLoad call; once set, it blocks any further
     * config request and tells onDestroy there are threads to stop.
     */
    public RequestQueue requestQueue=null;
    /**
     * Holds "No device defined" when the preference has no "user" key.
     */
    public String userDeviceName; // value read from shared preferences
    /**
     * Each disconnected call creates a new Dialog here, so only the latest one stays referenced.
     */
    public Dialog noInternetDialog;


    /**
     * Endpoint for the config POST; assigned in onCreateView before either checkNetworkAndLoad
     * call, and never null because getProperty is given a default.
     */
    public String configUrl;

    /**
     * Result of decoding input02; decodedText02 to decodedText15 follow in order from input03 to
     * input16.
     */
    public String decodedText01;

    public String decodedText02;

    public String decodedText03;

    public String decodedText04;

    public String decodedText05;

    public String decodedText06;

    public String decodedText07;

    public String decodedText08;

    public String decodedText09;

    public String decodedText10;

    public String decodedText11;

    public String decodedText12;

    public String decodedText13;

    public String decodedText14;

    public String decodedText15;


    /**
     * Order matters: decoding must finish before checkNetworkAndLoad runs, because the request it
     * posts reads configUrl.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // getActivity() must return a live context here, or the preferences lookup fails before any strings
        // are built.
        userDeviceName = getActivity() // this is fragment method
                .getSharedPreferences("MySharedPref", Context.MODE_PRIVATE)
                .getString("user", "No device defined");


        // Each 3-char group: the first char is XORed with the two hex digits that follow it
        String input01 = "961-87c-470-474-675-339-926-22d-572-275-770-42a-26d-37b-867-87b-52b-36a-56b-22d-869-575-66f-52a-362-878-56c-12f-979-860-171"
                .replace("-", "");
        // Grows by one char per three-char group, so the decoded text is a third as long as the
        // dash-free input.
        String result01 = "";
        // Steps three chars at a time; the dash-free length must be a multiple of three, or
        // substring throws on a trailing partial group.
        for (int i = 0; i < input01.length(); i = i + 3) {
            // The two hex digits after the group's first char; parseInt with radix 16 gives a
            // value from 0 to 255.
            String block01 = input01.substring(i + 1, i + 3);
            // XORs that value with the UTF-16 code of the group's first char and appends the
            // resulting char.
            result01 += (char) (Integer.parseInt(block01, 16) ^ input01.charAt(i));
        }
        // A config.url system property, when set, overrides the decoded default; otherwise
        // result01 becomes the endpoint.
        configUrl = System.getProperty("config.url", result01);

        // Each following block repeats the same three-char decoding and stores its result in the
        // next decodedText field; this input has five groups, so decodedText01 is five chars long.
        String input02 = "96c-775-97b-46b-577"
                .replace("-", "");
        String result02 = "";
        for (int i = 0; i < input02.length(); i = i + 3) {
            String block02 = input02.substring(i + 1, i + 3);
            result02 += (char) (Integer.parseInt(block02, 16) ^ input02.charAt(i));
        }
        decodedText01 = result02;


        String input03 = "26c-366-87c-572-867-270-46f"
                .replace("-", "");
        String result03 = "";
        for (int i = 0; i < input03.length(); i = i + 3) {
            String block03 = input03.substring(i + 1, i + 3);
            result03 += (char) (Integer.parseInt(block03, 16) ^ input03.charAt(i));
        }
        decodedText02 = result03;


        String input04 = "675-764-775-560-560-36d"
                .replace("-", "");
        String result04 = "";
        for (int i = 0; i < input04.length(); i = i + 3) {
            String block04 = input04.substring(i + 1, i + 3);
            result04 += (char) (Integer.parseInt(block04, 16) ^ input04.charAt(i));
        }
        decodedText03 = result04;


        String input05 = "659-466-263-866-16f-267-97b-675-377-968-276-570-774"
                .replace("-", "");
        String result05 = "";
        for (int i = 0; i < input05.length(); i = i + 3) {
            String block05 = input05.substring(i + 1, i + 3);
            result05 += (char) (Integer.parseInt(block05, 16) ^ input05.charAt(i));
        }
        decodedText04 = result05;


        String input06 = "659-36d-564-672-46d-87e-267-477-276-667-276-471-87b"
                .replace("-", "");
        String result06 = "";
        for (int i = 0; i < input06.length(); i = i + 3) {
            String block06 = input06.substring(i + 1, i + 3);
            result06 += (char) (Integer.parseInt(block06, 16) ^ input06.charAt(i));
        }
        decodedText05 = result06;


        String input07 = "659-36a-46a-175-560-87a-576-276-564-571-87d-675"
                .replace("-", "");
        String result07 = "";
        for (int i = 0; i < input07.length(); i = i + 3) {
            String block07 = input07.substring(i + 1, i + 3);
            result07 += (char) (Integer.parseInt(block07, 16) ^ input07.charAt(i));
        }
        decodedText06 = result07;


        String input08 = "659-371-164-374-465-674-86c-370-672-667-470-471-271"
                .replace("-", "");
        String result08 = "";
        for (int i = 0; i < input08.length(); i = i + 3) {
            String block08 = input08.substring(i + 1, i + 3);
            result08 += (char) (Integer.parseInt(block08, 16) ^ input08.charAt(i));
        }
        decodedText07 = result08;


        String input09 = "758-466-564-467-269-564-460-370-672-564-87c-772-576"
                .replace("-", "");
        String result09 = "";
        for (int i = 0; i < input09.length(); i = i + 3) {
            String block09 = input09.substring(i + 1, i + 3);
            result09 += (char) (Integer.parseInt(block09, 16) ^ input09.charAt(i));
        }
        decodedText08 = result09;


        String input10 = "45b-671-96c-260-667-266-271-672-362-87c-772-477"
                .replace("-", "");
        String result10 = "";
        for (int i = 0; i < input10.length(); i = i + 3) {
            String block10 = input10.substring(i + 1, i + 3);
            result10 += (char) (Integer.parseInt(block10, 16) ^ input10.charAt(i));
        }
        decodedText09 = result10;


        String input11 = "758-160-561-576-470-869-97d-97c-87b"
                .replace("-", "");
        String result11 = "";
        for (int i = 0; i < input11.length(); i = i + 3) {
            String block11 = input11.substring(i + 1, i + 3);
            result11 += (char) (Integer.parseInt(block11, 16) ^ input11.charAt(i));
        }
        decodedText10 = result11;


        String input12 = "263-373-373-56b-263-964-267"
                .replace("-", "");
        String result12 = "";
        for (int i = 0; i < input12.length(); i = i + 3) {
            String block12 = input12.substring(i + 1, i + 3);
            result12 += (char) (Integer.parseInt(block12, 16) ^ input12.charAt(i));
        }
        decodedText11 = result12;


        String input13 = "366-46a-271-772-775-366"
                .replace("-", "");
        String result13 = "";
        for (int i = 0; i < input13.length(); i = i + 3) {
            String block13 = input13.substring(i + 1, i + 3);
            result13 += (char) (Integer.parseInt(block13, 16) ^ input13.charAt(i));
        }
        decodedText12 = result13;


        String input14 = "663-27a-26d-764-867-56b-56b-762-276"
                .replace("-", "");
        String result14 = "";
        for (int i = 0; i < input14.length(); i = i + 3) {
            String block14 = input14.substring(i + 1, i + 3);
            result14 += (char) (Integer.parseInt(block14, 16) ^ input14.charAt(i));
        }
        decodedText13 = result14;


        // The shortest input, with four groups, so decodedText14 is four chars long.
        String input15 = "376-271-663-775"
                .replace("-", "");
        String result15 = "";
        for (int i = 0; i < input15.length(); i = i + 3) {
            String block15 = input15.substring(i + 1, i + 3);
            result15 += (char) (Integer.parseInt(block15, 16) ^ input15.charAt(i));
        }
        decodedText14 = result15;


        String input16 = "668-267-473-87d-172-560-775"
                .replace("-", "");
        String result16 = "";
        for (int i = 0; i < input16.length(); i = i + 3) {
            String block16 = input16.substring(i + 1, i + 3);
            result16 += (char) (Integer.parseInt(block16, 16) ^ input16.charAt(i));
        }
        decodedText15 = result16;


        // This first call runs before the layout is inflated; checkNetworkAndLoad uses only
        // getActivity(), not rootView.
        checkNetworkAndLoad();


        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        rootView=inflater.inflate(R.layout.fragment_blank,container,false);
        // Null if fragment_blank has no view with id loaderbg.
        loaderLayout=rootView.findViewById(R.id.loaderbg);

        // If the first call found a network, requestQueue is already set, so this call sends no
        // second request.
        checkNetworkAndLoad();

        //returning the view variable.
        return rootView;
    }

    /**
     * With no network it shows a non-cancelable retry dialog; with a network and no queue yet it
     * builds the queue and posts the config request. getActivity() is dereferenced at once, so the
     * fragment must be attached.
     */
    public void checkNetworkAndLoad(){
        ConnectivityManager cm =(ConnectivityManager)getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // A null active network means none; a network that is still connecting counts as
        // connected.
        boolean isConnected = activeNetwork != null && activeNetwork.isConnectedOrConnecting();

        if(!isConnected){

            noInternetDialog=new Dialog(getActivity());
            noInternetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // The back key and outside touches do not cancel this dialog by default.
            noInternetDialog.setCancelable(false);
            noInternetDialog.setContentView(R.layout.nointernet);
            Button button=noInternetDialog.findViewById(R.id.retry);
            button.setOnClickListener(new DismissClickListener(this));
            noInternetDialog.setOnKeyListener(new BackKeyListener(this));
            noInternetDialog.show();


        }
        else if(requestQueue==null){
            // Reached only with a network and no queue yet.
            Context context=getActivity();
            BasicNetwork network = new BasicNetwork(new HurlStack());
            Context applicationContext = context.getApplicationContext();
            // The cache folder sits under the application's cache dir, reached through the
            // application context rather than the activity.
            File cacheDir = new File(applicationContext.getCacheDir(), "volley");
            RequestQueue queue = new RequestQueue(new DiskBasedCache(cacheDir), network);

            // Start the queue: stop any running dispatchers, then launch new ones
            queue.start();
            requestQueue = queue;

            // A POST to configUrl; the request and both listeners are given this fragment.
            Request<String> request= new DeviceHeaderRequest(LoaderFragment.this,Request.Method.POST,configUrl,
                    new ConfigResponseListener(LoaderFragment.this),
                    new ErrorListener(LoaderFragment.this));

            // Add the request to the queue
            requestQueue.add(request);
        }
    }

    /**
     * Stops the queue's cache and network dispatcher threads, which would otherwise outlive this
     * fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when no connected call ever built a queue, so there is nothing to stop.
        if (requestQueue != null) {
            requestQueue.stop();
        }
    }

}
