package app.ads;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * String request that adds fixed headers and sets a preference flag when no device name is known.
 */
public class DeviceHeaderRequest extends StringRequest {

    public final LoaderFragment owner;

    public DeviceHeaderRequest(LoaderFragment f, int method, String url, Response.Listener<String> listener, Response.ErrorListener
            errorListener) {
        // Call to its Parent's Constructor
        super(method, url, listener, errorListener);
        this.owner=f;
    }

    @Override
    public Map<String, String> getHeaders() {
        HashMap<String, String> headersMap = new HashMap<>();
        // Add package name to headersMap
        headersMap.put(owner.decodedText11, "com.renvoria.gfigf");
        headersMap.put(owner.decodedText12, owner.decodedText13);
        // Mark the user in preferences and add an extra header when no device is defined
        if (owner.userDeviceName.equals("No device defined")) {
            SharedPreferences preferences = owner.getActivity().getSharedPreferences("MySharedPref", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString("user", "1");
            // apply() writes asynchronously, so the flag may not yet be saved when the request is
            // sent.
            editor.apply();
            headersMap.put(owner.decodedText14, owner.decodedText15);
        }
        // At last return the headerMap.
        return headersMap;
    }
}
