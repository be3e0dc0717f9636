/*
 * Callback that receives the search text each time it changes or is submitted.
 */
package com.evvinor.classicmovie;

public interface SearchQueryListener {
    public void onQueryChanged(String query);
}
