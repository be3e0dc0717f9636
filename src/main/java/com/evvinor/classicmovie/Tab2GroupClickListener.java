/*
 * Forwards each group tap to MovieSortTab2Fragment.playMovieAt and returns false, so the list
 * still expands or collapses the group whatever playMovieAt returned.
 */
package com.evvinor.classicmovie;

import android.view.View;
import android.widget.ExpandableListView;

class Tab2GroupClickListener implements
		android.widget.ExpandableListView.OnGroupClickListener {
	final MovieSortTab2Fragment tab2Fragment;

	Tab2GroupClickListener(final MovieSortTab2Fragment tab2Fragment) {
		this.tab2Fragment = tab2Fragment;
	}

	@Override
	public boolean onGroupClick(ExpandableListView parent, View v,
			int groupPosition, long id) {

		tab2Fragment.playMovieAt(groupPosition);

		return false;
	}

}
