package com.evvinor.classicmovie;

import android.support.design.widget.cj;
import android.support.design.widget.cm;
import android.support.v4.view.ViewPager;

class TabSelectedListener extends cm {

    final MainActivity activity;

    TabSelectedListener(MainActivity act, ViewPager pager) {
        super(pager);
        activity = act;
    }

    /**
     * The value of tab.c() is stored and then used as the pager page, so it must be a valid page
     * position.
     */
    @Override public void a(cj tab) {
        activity.unusedCount = tab.c();
        activity.viewPager.setCurrentItem(activity.unusedCount);
    }

    /**
     * The other two tab callbacks do nothing.
     */
    @Override
    public void b(cj cjVar) {

    }

    @Override
    public void c(cj cjVar) {

    }
}
