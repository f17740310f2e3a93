/*
 * Opens a confirmation dialog over the call screen; only its confirm control leads on to deletion.
 */
package com.lorleria.fakevideocall.tools.zone;

import android.app.Dialog;
import android.view.View;

/**
 * The delete control: asks before the contact shown by the activity is deleted.
 */
class DeleteClickListener implements View.OnClickListener {

    final Call_Activity activity;

    DeleteClickListener(Call_Activity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.delete_dialog);
        // Both dialog listeners get this listener and the dialog, so they can reach the activity
        // and dismiss the dialog.
        dialog.findViewById(R.id.confirm).setOnClickListener(new ConfirmClickListener(this, dialog));
        dialog.findViewById(R.id.cancel).setOnClickListener(new DismissClickListener(this, dialog));
        dialog.show();
    }
}
