/*
 * Opens the call list screen from MainActivity on click; unlike the add-person button, it shows no
 * ad.
 */
package com.lorleria.fakevideocall.tools.zone;

import android.content.Intent;
import android.view.View;

class CallListClickListener  implements View.OnClickListener {

    final MainActivity activity;

    CallListClickListener(MainActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.startActivity(new Intent(activity, Call_listActivity.class));
    }
}
