/*
 * Forwards each group tap to MovieSortTab1Fragment.playMovieAt and returns false, so the list
 * still expands or collapses the group after the fragment has decided whether to play.
 */
package com.evvinor.classicmovie;

import android.view.View;
import android.widget.ExpandableListView;

class Tab1GroupClickListener implements
		android.widget.ExpandableListView.OnGroupClickListener {
	final MovieSortTab1Fragment tab1Fragment;

	Tab1GroupClickListener(final MovieSortTab1Fragment tab1Fragment) {
		this.tab1Fragment = tab1Fragment;
	}

	@Override
	public boolean onGroupClick(ExpandableListView parent, View v,
			int groupPosition, long id) {

		tab1Fragment.playMovieAt(groupPosition);

		return false;
	}

}
