/*
 * Shows a short toast with a fixed message when run; ApiClient.showToast passes it to td.a.
 */
package com.evvinor.classicmovie;

import android.content.Context;
import android.widget.Toast;

final class ShowToastRunnable implements Runnable {
    final Context context;
    final String message;

    ShowToastRunnable(Context _context, String _message) {
        context = _context;
        message = _message;

    }

    @Override
    public void run() {
        try {
            // Errors from building or showing the toast are printed and dropped.
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
