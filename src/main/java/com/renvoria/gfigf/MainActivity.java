/*
 * Two-tab screen that links a TabLayout and a ViewPager in both directions. Selecting a tab moves
 * the pager to that position, and swiping the pager updates the selected tab through
 * TabLayoutOnPageChangeListener. Pages come from TabPagerAdapter, sized by the tab count.
 */
package com.renvoria.gfigf;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.ads.TabPagerAdapter;

public class MainActivity extends AppCompatActivity {
    public TabLayout tabLayout;
    public ViewPager viewPager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        this.tabLayout = findViewById(R.id.tablayout);
        this.viewPager = findViewById(R.id.viewpager);
        // The second argument is true only when no tab exists yet. The first call sees count 0 and
        // selects its tab, while the second sees count 1 and does not.
        this.tabLayout.addTab(this.tabLayout.newTab().setText("XYZ"), this.tabLayout.getTabCount() == 0);
        this.tabLayout.addTab(this.tabLayout.newTab().setText("XYZ"), this.tabLayout.getTabCount() == 0);
        // The page count is taken from the tab count, which is 2 here, so each tab maps to one
        // page.
        this.viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), this.tabLayout.getTabCount()));
        TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                MainActivity.this.viewPager.setCurrentItem(tab.getPosition());
            }
        };
        this.tabLayout.addOnTabSelectedListener(tabSelectedListener);
        TabLayout.TabLayoutOnPageChangeListener pageChangeListener = new TabLayout.TabLayoutOnPageChangeListener(this.tabLayout);
        this.viewPager.addOnPageChangeListener(pageChangeListener);
        // getTabAt(0) is non-null only because two tabs were added above.
        this.tabLayout.getTabAt(0).select();
    }
}
