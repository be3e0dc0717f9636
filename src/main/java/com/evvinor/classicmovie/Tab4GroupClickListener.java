/*
 * Forwards each group tap to MovieListTab4Fragment.playMovieAt and returns false, so the list
 * still expands or collapses the group whatever playMovieAt returned.
 */
package com.evvinor.classicmovie;

import android.view.View;
import android.widget.ExpandableListView;

class Tab4GroupClickListener implements
		android.widget.ExpandableListView.OnGroupClickListener {
	final MovieListTab4Fragment tab4Fragment;

	Tab4GroupClickListener(final MovieListTab4Fragment tab4Fragment) {
		this.tab4Fragment = tab4Fragment;
	}

	@Override
	public boolean onGroupClick(ExpandableListView parent, View v,
			int groupPosition, long id) {

		tab4Fragment.playMovieAt(groupPosition);

		return false;
	}

}
