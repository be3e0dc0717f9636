/*
 * Dialog button handler that closes the dialog it is attached to, whatever button id is passed.
 */
package com.evvinor.classicmovie;

import android.content.DialogInterface;

class DismissClickListener2 implements DialogInterface.OnClickListener {
    final MainActivity activity;

    DismissClickListener2(MainActivity _activity) {
        activity = _activity;
    }

    @Override public void onClick(DialogInterface dialog, int id) {
        try {
            // Exceptions from dismiss are printed and swallowed, so the click never crashes the
            // caller.
            dialog.dismiss();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
