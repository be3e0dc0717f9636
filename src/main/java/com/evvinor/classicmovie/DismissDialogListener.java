/*
 * View click handler that dismisses the support AlertDialog given at construction and does nothing
 * else.
 */
package com.evvinor.classicmovie;

import android.view.View;

final class DismissDialogListener implements View.OnClickListener {
    final android.support.v7.app.AlertDialog dialog;

    DismissDialogListener(android.support.v7.app.AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
