package com.evvinor.classicmovie;

import android.widget.Toast;

import java.io.IOException;

class MovieListCallback implements okhttp3.Callback {

    final MainActivity activity;

    MovieListCallback(MainActivity act) {
        activity = act;
    }

    /**
     * Steps run in order: parse, apply favorites and clicks, fill the stores, then cache. Any
     * failing step skips the cache write, so the previous cached reply stays. A reply with no
     * movies, such as an error page, is handled as a failure.
     */
    @Override public void onResponse(okhttp3.Call call, okhttp3.Response response) {
        try {
            String resp = response.body().string();
            if (activity.parseMovieList(resp) == 0) {
                onFailure(call, new IOException(response.message()));
                return;
            }
            activity.loadFavorites();
            activity.loadClicks();
            activity.movieListStore.setMovies(activity.movieList);
            activity.showListStore.setMovies(activity.showList);
            activity.otvListStore.setMovies(activity.otvList);
            activity.saveMovieList(resp);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Starting from initialized false and retryCount 0, the first failure shows a wait message and
     * retries on a new thread with MainActivity.instance. The second failure checks the version,
     * reports a cache read, and resets both to their start values.
     */
    @Override public void onFailure(okhttp3.Call call, IOException exception) {
        try {
            // Both static fields must be set together: only this pair decides between retrying and
            // falling back.
            if (MainActivity.initialized && MainActivity.retryCount > 0) {
                activity.checkVersion(true);
                ApiClient.showToast(activity.getMainActivity(), "서버와의 통신 에러로 캐쉬에서 영화리스트를 읽었습니다!", Toast.LENGTH_SHORT);
                MainActivity.initialized = false;
                MainActivity.retryCount = 0;
            } else {
                MainActivity.initialized = true;
                if (MainActivity.retryCount == 0) {
                    ApiClient.showToast(activity.getMainActivity(), "서버에서 데이터를 가져오는 중입니다.\n잠시 기다려 주십시오...", Toast.LENGTH_SHORT);
                }
                MainActivity.retryCount++;
                new Thread(MainActivity.instance).start();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

}
