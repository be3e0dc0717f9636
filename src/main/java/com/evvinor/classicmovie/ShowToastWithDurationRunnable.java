/*
 * Works like the plain toast runnable but with a duration chosen by the caller; it is created by
 * the three-argument ApiClient.showToast.
 */
package com.evvinor.classicmovie;

import android.content.Context;
import android.widget.Toast;

final class ShowToastWithDurationRunnable implements Runnable {
    final Context context;
    final String message;
    final int duration;

    ShowToastWithDurationRunnable(Context _context, String _message, int _duration) {
        context = _context;
        message = _message;
        duration = _duration;
    }

    @Override
    public void run() {
        try {
            // duration goes straight to Toast; the callbacks shown here all pass
            // Toast.LENGTH_SHORT.
            Toast.makeText(context, message, duration).show();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
