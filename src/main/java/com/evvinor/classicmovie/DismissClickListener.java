/*
 * Dialog button handler with an empty body; the AlertDialog closes itself after any button click.
 */
package com.evvinor.classicmovie;

import android.content.DialogInterface;

final class DismissClickListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
    }
}
