/*
 * Confirms a delete: removes the database entry matching the current contact's number and name,
 * closes the activity holding that contact, then dismisses the confirmation dialog.
 */
package com.lorleria.fakevideocall.tools.zone;

import android.app.Dialog;
import android.view.View;

class ConfirmClickListener implements View.OnClickListener {

    private final Dialog dialog;
    final DeleteClickListener deleteListener;

    ConfirmClickListener(DeleteClickListener deleteListener, Dialog dialog) {
        this.deleteListener = deleteListener;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        deleteListener.activity.dbHelper.deleteEntry(deleteListener.activity.contactNumber, deleteListener.activity.contactName);
        deleteListener.activity.finish();
        dialog.dismiss();
    }
}
