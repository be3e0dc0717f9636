/*
 * Tells MovieSortTab3Fragment's adapter that its data changed. showMovies posts this only after
 * making sure that adapter exists.
 */
package com.evvinor.classicmovie;

class Tab3AdapterRefresher implements Runnable {
	final MovieSortTab3Fragment tab3Fragment;
	
	Tab3AdapterRefresher(final MovieSortTab3Fragment tab3Fragment) {
			this.tab3Fragment = tab3Fragment;
	}
	
	@Override
	public void run() {
		this.tab3Fragment.adapter.notifyDataSetChanged();
	}
}
