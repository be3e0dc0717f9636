/*
 * Dialog button handler that only dismisses the dialog it is called for. The stored activity is
 * never read, and any exception from dismiss is printed and swallowed.
 */
package com.evvinor.classicmovie;

import android.content.DialogInterface;

class CloseDialogClickListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    CloseDialogClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            dialog.dismiss();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
}
