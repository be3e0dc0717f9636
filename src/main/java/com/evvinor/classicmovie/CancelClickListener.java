/*
 * Dialog button handler that cancels the dialog it is attached to. Cancelling also runs any cancel
 * listener that was set on that dialog.
 */
package com.evvinor.classicmovie;

import android.content.DialogInterface;

// 뒤로 가기
class CancelClickListener implements DialogInterface.OnClickListener {


    final PermissionsTermsActivity activity;

    CancelClickListener(PermissionsTermsActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {

        dialogInterface.cancel();
    }
}
