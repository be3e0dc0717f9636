package com.evvinor.classicmovie;

import android.content.DialogInterface;

/**
 * Dialog buttons close the dialog on their own, so no action is needed here.
 */
class NoOpClickListener implements DialogInterface.OnClickListener {

    final PermissionsTermsActivity activity;

    NoOpClickListener(PermissionsTermsActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {

    }
}
