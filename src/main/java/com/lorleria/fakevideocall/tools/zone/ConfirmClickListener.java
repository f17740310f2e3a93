package com.lorleria.fakevideocall.tools.zone;

import android.app.Dialog;
import android.view.View;

/**
 * Deletes the current contact by number and name, then closes both the activity and the dialog.
 */
class ConfirmClickListener implements View.OnClickListener {

    private final Dialog dialog;
    final DeleteDialog dialogFragment;

    ConfirmClickListener(DeleteDialog dialogFragment, Dialog dialog) {
        this.dialogFragment = dialogFragment;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        dialogFragment.activity.dbHelper.deleteEntry(dialogFragment.activity.contactNumber, dialogFragment.activity.contactName);
        dialogFragment.activity.finish();
        dialog.dismiss();
    }
}
