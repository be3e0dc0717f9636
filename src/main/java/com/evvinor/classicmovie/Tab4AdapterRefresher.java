/*
 * Tells MovieListTab4Fragment's adapter that its data changed. showMovies posts this only after
 * making sure that adapter exists.
 */
package com.evvinor.classicmovie;

class Tab4AdapterRefresher implements Runnable {
	final MovieListTab4Fragment tab4Fragment;
	
	Tab4AdapterRefresher(final MovieListTab4Fragment tab4Fragment) {
			this.tab4Fragment = tab4Fragment;
	}
	
	@Override
	public void run() {
		this.tab4Fragment.adapter.notifyDataSetChanged();
	}
}
