/*
 * Reacts to search text changes by saving the query into the activity and swapping full or
 * filtered lists into the activity's five list stores. An empty or null query resets all five
 * stores. Only the store of the current tab gets a filtered copy, which is also kept in the
 * matching *Backup field. Any exception is printed and the handler simply returns.
 */
package com.evvinor.classicmovie;

/**
 * Filters the list chosen by activity.currentTab as the search text changes; a null query counts
 * as empty.
 */
class MainActivityTextListener implements SearchQueryListener {
    final MainActivity activity;

    MainActivityTextListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onQueryChanged(String query) {
        try {
            // The query is saved before any filtering, so the activity keeps the latest text even
            // if a later step throws.
            this.activity.searchQuery = query;
            int length;
            if(query == null) {
                length = 0;
            } else {
                length = query.length();
            }

            // an empty query restores every unfiltered list
            if(length == 0) {
                this.activity.movieListStore.setMovies(this.activity.movieList);
                this.activity.showListStore.setMovies(this.activity.showList);
                this.activity.otvListStore.setMovies(this.activity.otvList);
                this.activity.favoriteListStore.setMovies(this.activity.favoriteList);
                this.activity.clickListStore.setMovieList(this.activity.clickList);
            }

            // Tabs 0 to 3 pick the movie, show, otv and favorite lists. Every other value,
            // negatives included, falls to the click list, whose store takes setMovieList instead
            // of setMovies.
            switch(this.activity.currentTab) {
                case 0:
                    // With a non-empty query only the current tab's store changes; the other tabs
                    // keep whatever list they last showed.
                    if(length > 0) {
                        // Filtering always starts from the full list, not from the previous
                        // backup, so widening a query (deleting a letter) brings back matches that
                        // an earlier, longer query removed.
                        this.activity.movieListBackup = MainActivity.filterByTitle(this.activity.movieList, query);
                        this.activity.movieListStore.setMovies(this.activity.movieListBackup);
                        break;
                    }
                    break;
                case 1:
                    if(length > 0) {
                        this.activity.showListBackup = MainActivity.filterByTitle(this.activity.showList, query);
                        this.activity.showListStore.setMovies(this.activity.showListBackup);
                    }
                    break;
                case 2:
                    if(length > 0) {
                        this.activity.otvListBackup = MainActivity.filterByTitle(this.activity.otvList, query);
                        this.activity.otvListStore.setMovies(this.activity.otvListBackup);
                    }
                    break;
                case 3:
                    if(length > 0) {
                        this.activity.favoriteListBackup = MainActivity.filterByTitle(this.activity.favoriteList, query);
                        this.activity.favoriteListStore.setMovies(this.activity.favoriteListBackup);
                    }
                    break;
                default:
                    if(length > 0) {
                        this.activity.clickListBackup = MainActivity.filterByTitle(this.activity.clickList, query);
                        this.activity.clickListStore.setMovieList(this.activity.clickListBackup);
                    }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
