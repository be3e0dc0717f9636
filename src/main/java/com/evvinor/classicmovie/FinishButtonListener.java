/*
 * Click handler that dismisses the given dialog first, then finishes the activity held in
 * MainActivity.instance, closing that screen.
 */
package com.evvinor.classicmovie;

import android.view.View;

final class FinishButtonListener implements View.OnClickListener {
    final android.support.v7.app.AlertDialog dialog;

    FinishButtonListener(android.support.v7.app.AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        MainActivity.instance.finish();
    }
}
