// Stand-in for the AdMob SDK (not served in a usable form), under the short names the app calls:
// the native request's parameters; d holds the test device ids.
package e.e.b.a.e.a;

import java.util.HashSet;
import java.util.Set;

public class j1 {
    public final Set<String> d = new HashSet<>();
}
