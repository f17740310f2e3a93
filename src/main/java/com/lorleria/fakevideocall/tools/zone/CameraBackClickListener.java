/*
 * Routes a click to Camera_Activity's back handling, as if the system back key had been pressed.
 */
package com.lorleria.fakevideocall.tools.zone;

import android.view.View;

class CameraBackClickListener implements View.OnClickListener {

    final Camera_Activity activity;

    CameraBackClickListener(Camera_Activity activity){
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.onBackPressed();
    }
}
