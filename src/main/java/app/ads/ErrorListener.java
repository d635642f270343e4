/*
 * Volley error listener whose handler is empty, so a failed config request starts nothing here.
 */
package app.ads;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class ErrorListener implements Response.ErrorListener {

        public ErrorListener(LoaderFragment f){
        }

        @Override
        public void onErrorResponse(VolleyError error) {
        }
    }
