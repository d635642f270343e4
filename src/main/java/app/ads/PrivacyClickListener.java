package app.ads;

import android.app.Activity;
import android.view.View;

import app.util.AppUtils;

/**
 * Opens link06, which is the same link that Terms and Help open.
 */
public final  class PrivacyClickListener implements View.OnClickListener {
    public final Activity activity;

    public PrivacyClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The URL is read at click time, so it reflects whatever the static field holds then.
        AppUtils.openLink(LoaderFragment.link06, activity);


    }
}
