/*
 * Sends a click to MainActivity's onBackPressed, running the same handling as the system back key.
 */
package com.lorleria.fakevideocall.tools.zone;

import android.view.View;

class MainBackClickListener implements View.OnClickListener {

    final MainActivity activity;

    MainBackClickListener(MainActivity activity){
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.onBackPressed();
    }
}
