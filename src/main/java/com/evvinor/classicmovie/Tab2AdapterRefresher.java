/*
 * Tells MovieSortTab2Fragment's adapter that its data changed. showMovies posts this only after
 * making sure that adapter exists.
 */
package com.evvinor.classicmovie;

class Tab2AdapterRefresher implements Runnable {
	final MovieSortTab2Fragment tab2Fragment;
	
	Tab2AdapterRefresher(final MovieSortTab2Fragment tab2Fragment) {
			this.tab2Fragment = tab2Fragment;
	}
	
	@Override
	public void run() {
		this.tab2Fragment.adapter.notifyDataSetChanged();
	}
}
