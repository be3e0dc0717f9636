/*
 * Forwards each group tap to MovieSortTab3Fragment.playMovieAt and returns false, so the list
 * still expands or collapses the group after the fragment has decided whether to play.
 */
package com.evvinor.classicmovie;

import android.view.View;
import android.widget.ExpandableListView;

class Tab3GroupClickListener implements
		android.widget.ExpandableListView.OnGroupClickListener {
	final MovieSortTab3Fragment tab3Fragment;

	Tab3GroupClickListener(final MovieSortTab3Fragment tab3Fragment) {
		this.tab3Fragment = tab3Fragment;
	}

	@Override
	public boolean onGroupClick(ExpandableListView parent, View v,
			int groupPosition, long id) {

		tab3Fragment.playMovieAt(groupPosition);

		return false;
	}

}
