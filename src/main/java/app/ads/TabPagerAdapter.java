package app.ads;

/**
 * Pager adapter that passes the fragment manager and the behavior mode straight through to its
 * base class.
 */
public class TabPagerAdapter extends d.l.b.y {
    public TabPagerAdapter(d.l.b.r fm, int behavior) {
        super(fm, behavior);
   }




}
