/*
 * Forwards a click to Call_Activity's scheduleCall; the clicked view itself is ignored.
 */
package com.lorleria.fakevideocall.tools.zone;

import android.view.View;

class CallActionClickListener implements View.OnClickListener {

    final Call_Activity activity;

    CallActionClickListener(Call_Activity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.scheduleCall();
    }
}
