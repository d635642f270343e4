/*
 * Click listener that passes the static link08 and the activity it was built with to
 * AppUtils.openLink, so link08 must be assigned before a click.
 */
package app.ads;

import android.app.Activity;
import android.view.View;

import app.util.AppUtils;

/**
 * Opens the link held in link08.
 */
public final  class MoreAppsClickListener implements View.OnClickListener {
    public final Activity activity;

    public MoreAppsClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AppUtils.openLink(LoaderFragment.link08, activity);


    }
}
