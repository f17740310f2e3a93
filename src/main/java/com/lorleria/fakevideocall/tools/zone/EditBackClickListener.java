/*
 * Closes Edit_Activity directly with finish, skipping its back-press handling; nothing is saved on
 * this path.
 */
package com.lorleria.fakevideocall.tools.zone;

import android.view.View;

class EditBackClickListener implements View.OnClickListener {

    final Edit_Activity activity;

    EditBackClickListener(Edit_Activity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.finish();
    }
}
