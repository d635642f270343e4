// Stand-in for the AdMob SDK (not served in a usable form), under the short names the app calls:
// the interstitial's load callback: b(ad) loaded, a(error) failed.
package e.e.b.a.a.a0;

import e.e.b.a.a.m;

public abstract class b_2 {
    public void a(m adError) {
    }

    public void b(Object ad) {
    }
}
