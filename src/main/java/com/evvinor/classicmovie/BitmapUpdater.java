/*
 * Runnable that sets a bitmap on the image view held by an ImageLoadCallback. It is posted to the
 * main looper, so the view is only changed on the UI thread.
 */
package com.evvinor.classicmovie;

import android.graphics.Bitmap;

class BitmapUpdater implements Runnable {

    final Bitmap bitmap;
    final ImageLoadCallback callback;

    BitmapUpdater(ImageLoadCallback callback, Bitmap bm) {

        this.callback = callback;
        this.bitmap = bm;
    }

    @Override
    public void run() {

        this.callback.imageView.setImageBitmap(this.bitmap);
    }
}
