/*
 * Click handler that closes the given support AlertDialog, then calls shareDefault on the activity
 * stored in MainActivity.instance.
 */
package com.evvinor.classicmovie;

import android.view.View;

final class ActionButtonListener implements View.OnClickListener {
    final android.support.v7.app.AlertDialog dialog;

    ActionButtonListener(android.support.v7.app.AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        MainActivity.instance.shareDefault();
    }
}
