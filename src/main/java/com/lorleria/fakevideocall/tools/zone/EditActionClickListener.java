/*
 * Starts video selection in Edit_Activity through pickVideo when its view is clicked.
 */
package com.lorleria.fakevideocall.tools.zone;

import android.view.View;

class EditActionClickListener implements View.OnClickListener {

    final Edit_Activity activity;

    EditActionClickListener(Edit_Activity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.pickVideo();
    }
}
