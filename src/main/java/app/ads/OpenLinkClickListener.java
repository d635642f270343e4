package app.ads;

import android.app.Activity;
import android.view.View;

import app.util.AppUtils;

/**
 * Opens the link held in link02, which is null until something assigns it.
 */
public final  class OpenLinkClickListener implements View.OnClickListener {
    public final Activity activity;

    public OpenLinkClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The URL is read at click time, so it reflects the value the static field has at that
        // moment.
        AppUtils.openLink(LoaderFragment.link02, activity);

    }
}
