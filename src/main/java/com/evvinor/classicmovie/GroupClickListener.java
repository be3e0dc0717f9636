/*
 * Passes expandable-list group clicks on to the fragment.
 */
package com.evvinor.classicmovie;

import android.view.View;
import android.widget.ExpandableListView;

class GroupClickListener implements ExpandableListView.OnGroupClickListener {
    final MovieListFragment fragment;
    GroupClickListener(MovieListFragment _fragment) {
        fragment = _fragment;
    }
    @Override public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        fragment.handleGroupClick(groupPosition);
        // Returning false lets the list still run its default expand or collapse for the clicked
        // group.
        return false;
    }
}
