/*
 * Handles key presses on LoaderFragment's no-internet dialog. Back dismisses noInternetDialog and
 * finishes the fragment's activity, so the user leaves the app instead of going on without a
 * connection.
 */
package app.ads;

import android.content.DialogInterface;
import android.view.KeyEvent;

public class BackKeyListener implements DialogInterface.OnKeyListener {
        public final LoaderFragment owner;
        public BackKeyListener(LoaderFragment f){
            this.owner=f;
        }
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            if(keyCode == KeyEvent.KEYCODE_BACK) {
                //Dismiss Dialog
                owner.noInternetDialog.dismiss();
                //Exit Activity
                owner.getActivity().finish();
            }
            // Returning true for every key, not only Back, means the dialog's own default key
            // handling never runs.
            return true;  // pretend we've processed it
        }
    }
