/*
 * Click listener that passes the static link02 and the activity it was built with to
 * AppUtils.openLink on each click.
 */
package app.ads;

import android.app.Activity;
import android.view.View;

import app.util.AppUtils;

/**
 * Opens the same link02 that OpenLinkClickListener and RateLinkClickListener open.
 */
public final  class ShareLinkClickListener implements View.OnClickListener {
    public final Activity activity;

    public ShareLinkClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
         // link02 is a shared static, so a change to it also changes what the open and rate
         // listeners open.
         AppUtils.openLink(LoaderFragment.link02, activity);


    }
}
