package com.evvinor.classicmovie.yplay;

public abstract interface ProgressListener
{
    /**
     * Receives CallbackHandler's value, widened from float to double.
     */
    public abstract void onProgress(double progress);
}
