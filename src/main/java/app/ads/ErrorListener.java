package app.ads;

/**
 * Error listener for the config request that takes no action of its own.
 */
public class ErrorListener implements e.b.b.p.a {

        public ErrorListener(LoaderFragment f){
        }
    }
