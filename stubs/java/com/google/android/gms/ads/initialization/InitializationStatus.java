// Stand-in for the AdMob SDK (not served in a usable form), under its own names as the app calls them:
// the initialization status handed to the listener.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
