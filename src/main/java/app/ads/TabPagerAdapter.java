package app.ads;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * Pager adapter that passes the fragment manager and the behavior mode straight through to its
 * base class, and keeps that int as its page count: the loader on page 0, a blank page after it.
 */
public class TabPagerAdapter extends FragmentPagerAdapter {
    public final int pageCount;

    public TabPagerAdapter(FragmentManager fm, int behavior) {
        super(fm, behavior);
        this.pageCount = behavior;
   }

    @Override
    public Fragment getItem(int position) {
        return position == 0 ? new LoaderFragment() : new Fragment();
    }

    @Override
    public int getCount() {
        return pageCount;
    }
}
