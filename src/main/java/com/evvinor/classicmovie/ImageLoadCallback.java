/*
 * okhttp callback that turns a downloaded image into a Bitmap for one row's ImageView. It hands
 * the result to BitmapUpdater on the main looper. Failed calls leave the view unchanged.
 */
package com.evvinor.classicmovie;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.IOException;

class ImageLoadCallback implements okhttp3.Callback {

    final MovieListAdapter adapter;
    final ImageView imageView;

    ImageLoadCallback(MovieListAdapter adapter, ImageView ivImage) {

        this.adapter = adapter;
        this.imageView = ivImage;
    }

    @Override
    public void onFailure(okhttp3.Call call, IOException e) {
    }

    @Override
    public void onResponse(okhttp3.Call call, okhttp3.Response response) {

        // Only successful responses are decoded. decodeStream returns null for unreadable data,
        // and that null is passed on as is.
        if (response.isSuccessful()) {

            Bitmap bm = BitmapFactory.decodeStream(response.body().byteStream());
            // onResponse runs on an okhttp worker thread, so the view update is posted to the main
            // thread.
            new Handler(Looper.getMainLooper()).post(new BitmapUpdater(this, bm));
        }
        // Runs for every response, successful or not, which releases its body.
        response.close();
    }
}
