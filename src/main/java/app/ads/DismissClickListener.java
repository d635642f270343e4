/*
 * Retry button for LoaderFragment's no-internet dialog: it dismisses noInternetDialog, then runs
 * checkNetworkAndLoad again on the same fragment.
 */
package app.ads;

import android.view.View;

public class DismissClickListener implements View.OnClickListener {
        public final LoaderFragment owner;
        public DismissClickListener(LoaderFragment f){
            this.owner=f;
        }
        @Override
        public void onClick(View v1) {
            //Dismiss Dialog
            owner.noInternetDialog.dismiss();
            //call method again
            owner.checkNetworkAndLoad();
        }
    }
