/*
 * Cancel side of the delete confirmation: only the dialog is dismissed, so no entry is deleted and
 * the activity stays open.
 */
package com.lorleria.fakevideocall.tools.zone;

import android.app.Dialog;
import android.view.View;

class DismissClickListener implements View.OnClickListener {

    private final Dialog dialog;
    final DeleteClickListener deleteListener;

    DismissClickListener(DeleteClickListener deleteListener, Dialog dialog) {
        this.deleteListener = deleteListener;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        dialog.dismiss();
    }
}
