/*
 * Callback that receives playback progress as a double; CallbackHandler passes played seconds to
 * it.
 */
package com.evvinor.classicmovie.yplay;

public interface ProgressListener
{
    public void onProgress(double progress);
}
