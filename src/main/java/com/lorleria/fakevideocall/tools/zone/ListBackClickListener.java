/*
 * Passes a click to Call_listActivity's back handling, the same path the system back key takes.
 */
package com.lorleria.fakevideocall.tools.zone;

import android.view.View;

class ListBackClickListener implements View.OnClickListener {

    final Call_listActivity activity;

    ListBackClickListener(Call_listActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.onBackPressed();
    }
}
