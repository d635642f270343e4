package app.ads;

import android.app.Activity;
import android.view.View;

import app.util.AppUtils;

/**
 * Opens the same link02 that the open and share listeners use.
 */
public final  class RateLinkClickListener implements View.OnClickListener {
    public final Activity activity;

    public RateLinkClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The URL is read at click time, so it reflects whatever the static field holds then.
        AppUtils.openLink(LoaderFragment.link02, activity);
    }
}
