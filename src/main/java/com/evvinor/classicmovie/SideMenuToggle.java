/*
 * Drawer toggle that, on each slide event, shifts the main content sideways in step with the
 * drawer. It also looks up the side menu's user label, stores it in the activity's titleView and
 * sets it to the app name. Errors are printed and ignored.
 */
package com.evvinor.classicmovie;

import android.app.Activity;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

class SideMenuToggle extends ActionBarDrawerToggle {
    private float maxSlideOffset = 6.0F;
    final View contentView;
    final MainActivity activity;

    SideMenuToggle(MainActivity mainActivity, Activity hostActivity, DrawerLayout drawerLayout, Toolbar toolbar, int openDescription, int closeDescription, View contentView) {
        super(hostActivity, drawerLayout, toolbar, openDescription, closeDescription);
        this.activity = mainActivity;
        this.contentView = contentView;
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
        try {
            // The superclass runs first, so the toggle's own slide handling still happens before
            // the content moves.
            super.onDrawerSlide(drawerView, slideOffset);
            // move the main content along with the opening drawer
            float translation = drawerView.getWidth();
            // For example, a 300 px drawer that is half open (offset 0.5) moves the content 150
            // px. The shift is 0 when closed and the full width when open.
            translation *= slideOffset;
            this.contentView.setTranslationX(translation);
            // This lookup and setText repeat on every slide event, not once.
            this.activity.titleView = (TextView)drawerView.findViewById(R.id.sideMenuUser);
            this.activity.titleView.setText(R.string.app_name);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
