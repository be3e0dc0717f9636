package com.evvinor.classicmovie;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

class TabSelectedListener extends TabLayout.ViewPagerOnTabSelectedListener {

    final MainActivity activity;

    TabSelectedListener(MainActivity act, ViewPager pager) {
        super(pager);
        activity = act;
    }

    /**
     * The value of tab.getPosition() is stored and then used as the pager page, so it must be a
     * valid page position.
     */
    @Override public void onTabSelected(TabLayout.Tab tab) {
        activity.currentTab = tab.getPosition();
        activity.viewPager.setCurrentItem(activity.currentTab);
    }

    /**
     * The other two tab callbacks do nothing.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
