/*
 * Handles the exit dialog's buttons for TapToStart. Positive re-runs the permission check,
 * negative requests garbage collection and closes the activity, and any other button does nothing.
 */
package com.lorleria.fakevideocall.tools.zone;

import android.content.DialogInterface;

class ExitDialogListener implements DialogInterface.OnClickListener {

    final TapToStart activity;

    ExitDialogListener(TapToStart activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int choice) {
        switch (choice) {
            case DialogInterface.BUTTON_POSITIVE:
                activity.checkPermissions();
                break;

            case DialogInterface.BUTTON_NEGATIVE:
                System.gc();
                activity.finish();
                break;

            default:
                break;
        }
    }
}
