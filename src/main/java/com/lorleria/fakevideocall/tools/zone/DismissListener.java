/*
 * No button of the store dialog: closes the dialog whichever item id arrives, without opening
 * anything.
 */
package com.lorleria.fakevideocall.tools.zone;

import android.content.DialogInterface;

class DismissListener implements DialogInterface.OnClickListener {

    final AppItemClickListener clickListener;

    DismissListener(AppItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void onClick(DialogInterface dialog, int itemId) {
        dialog.dismiss();
    }
}
