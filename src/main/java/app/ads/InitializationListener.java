/*
 * Initialization listener for the ads SDK that does nothing: the constructor drops its host
 * argument and the completion callback is empty.
 */
package app.ads;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class InitializationListener implements OnInitializationCompleteListener {

    public InitializationListener( AdManager host) {
    }

    @Override
    public void onInitializationComplete(InitializationStatus status) {
    }
}
