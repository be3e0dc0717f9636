/*
 * Tells MovieSortTab1Fragment's adapter that its data changed. showMovies posts this only after
 * making sure that adapter exists.
 */
package com.evvinor.classicmovie;

class Tab1AdapterRefresher implements Runnable {
	final MovieSortTab1Fragment tab1Fragment;
	
	Tab1AdapterRefresher(final MovieSortTab1Fragment tab1Fragment) {
			this.tab1Fragment = tab1Fragment;
	}
	
	@Override
	public void run() {
		this.tab1Fragment.adapter.notifyDataSetChanged();
	}
}
