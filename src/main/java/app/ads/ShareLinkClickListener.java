package app.ads;

import android.app.Activity;
import android.view.View;

import app.util.AppUtils;

/**
 * Opens the same configValue02 link that OpenLinkClickListener and RateLinkClickListener open.
 */
public final  class ShareLinkClickListener implements View.OnClickListener {
    public final Activity activity;

    public ShareLinkClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
         // The URL is read at click time, so it reflects whatever the static field holds then.
         AppUtils.openLink(LoaderFragment.configValue02, activity);


    }
}
