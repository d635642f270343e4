package app.ads;

import android.app.Activity;
import android.view.View;

import app.util.AppUtils;

/**
 * Opens link06, the same link that Privacy and Terms open.
 */
public final  class HelpClickListener implements View.OnClickListener {
    public final Activity activity;

    public HelpClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The URL is read at click time, so it reflects whatever the static field holds then.
        AppUtils.openLink(LoaderFragment.link06, activity);


    }
}
