/*
 * Click handler that dismisses the given support AlertDialog, then runs btnCheering_click on the
 * activity held in MainActivity.instance.
 */
package com.evvinor.classicmovie;

import android.view.View;

final class CheeringButtonListener implements View.OnClickListener {
    final android.support.v7.app.AlertDialog dialog;

    CheeringButtonListener(android.support.v7.app.AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        MainActivity.instance.btnCheering_click();
    }
}
