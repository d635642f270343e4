/*
 * Click listener that passes the static link10 and the activity it was built with to
 * AppUtils.openLink, so link10 must be assigned before a click.
 */
package app.ads;

import android.app.Activity;
import android.view.View;

import app.util.AppUtils;

/**
 * Opens the link held in link10.
 */
public final  class ContactClickListener implements View.OnClickListener {
    public final Activity activity;

    public ContactClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AppUtils.openLink(LoaderFragment.link10, activity);

    }
}
