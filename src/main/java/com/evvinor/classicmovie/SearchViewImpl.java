/*
 * Connects an app-compat SearchView from a menu item to one SearchQueryListener. Both typing and
 * submitting pass the current text to the same listener. bindMenuItem has to run before any search
 * events arrive, and setListener has to run before the user types.
 */
package com.evvinor.classicmovie;

import android.content.Context;
import android.support.v7.widget.SearchView;
import android.view.MenuItem;
import android.view.View;

public class SearchViewImpl implements SearchView.OnQueryTextListener, SearchView.OnCloseListener, View.OnClickListener {

    private static String LOG_TAG = "SearchViewImpl";

    private Context context;
    private SearchView searchView;
    private SearchQueryListener listener;

    public SearchViewImpl(Context context) {
        this.context = context;
    }

    public void bindMenuItem(MenuItem searchMenuItem) {
        // Fails with a cast error unless the menu item's action view is an app-compat SearchView.
        searchView = (SearchView) searchMenuItem.getActionView();
        searchView.setIconifiedByDefault(true);
        searchView.setOnQueryTextListener(this);
        searchView.setOnCloseListener(this);
    }

    public void setListener(SearchQueryListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onClose() {
        // Returning false leaves the SearchView's default close behaviour in place.
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // A null listener throws NullPointerException here. Returning true marks the submit as
        // handled, so the SearchView skips its default action.
        listener.onQueryChanged(query);
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        listener.onQueryChanged(newText);
        return true;
    }


    /**
     * bindMenuItem does not register this, so it only runs if other code sets it as a click
     * listener.
     */
    @Override
    public void onClick(View view) {
    }
}
