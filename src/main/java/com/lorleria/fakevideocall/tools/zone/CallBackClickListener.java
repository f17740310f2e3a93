/*
 * Treats a click as a system back press on Call_Activity, so its usual back handling runs.
 */
package com.lorleria.fakevideocall.tools.zone;

import android.view.View;

class CallBackClickListener implements View.OnClickListener {

    final Call_Activity activity;

    CallBackClickListener(Call_Activity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.onBackPressed();
    }
}
