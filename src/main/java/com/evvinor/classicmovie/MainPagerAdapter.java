/*
 * Supplies the five main-screen tabs to a ViewPager. It returns the fragment objects that
 * MainActivity already keeps in fields, so no fragments are created here, and it returns whatever
 * each field holds when the pager asks.
 */
package com.evvinor.classicmovie;

import android.support.v4.app.Fragment;

/**
 * MainPagerAdapter: Main screen pager (5multi-tab) adapter class
 */
public class MainPagerAdapter extends android.support.v4.app.FragmentPagerAdapter {

    final MainActivity mainActivity;

    public MainPagerAdapter(MainActivity mainActivity, android.support.v4.app.FragmentManager fm) {

        super(fm);
        this.mainActivity = mainActivity;
    }

    @Override
    public Fragment getItem(int position) {

        Fragment f = null;

        // Tab order: 0 movieListStore, 1 showListStore, 2 otvListStore, 3 favoriteListStore, 4
        // clickListStore; any other position gives null.
        switch (position) {

            case 0:
                f = this.mainActivity.movieListStore;
                break;

            case 1:
                f = this.mainActivity.showListStore;
                break;

            case 2:
                f = this.mainActivity.otvListStore;
                break;

            case 3:
                f = this.mainActivity.favoriteListStore;
                break;

            case 4:
                f = this.mainActivity.clickListStore;
                break;

            default:
                f = null;
                break;
        }

        return f;
    }

    // get number of tabs
    @Override
    public int getCount() {
        // Must match the cases in getItem; the pager only requests positions 0 to 4.
        return 5;
    }
}
