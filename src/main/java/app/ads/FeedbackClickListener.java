package app.ads;

import android.app.Activity;
import android.view.View;

import app.util.AppUtils;

/**
 * Opens the link in link04, and it is the only listener in this set that uses that field.
 */
public final  class FeedbackClickListener implements View.OnClickListener {
    public final Activity activity;

    public FeedbackClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The URL is read at click time, so it reflects whatever the static field holds then.
        AppUtils.openLink(LoaderFragment.link04, activity);


    }
}
