/*
 * Opens the privacy policy screen from TapToStart on click, with no result expected back and no ad
 * shown.
 */
package com.lorleria.fakevideocall.tools.zone;

import android.content.Intent;
import android.view.View;

import com.lorleria.fakevideocall.tools.zone.exit.Shining_Privacy_Policy;

class PrivacyClickListener implements View.OnClickListener {

    final TapToStart activity;

    PrivacyClickListener(TapToStart activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        Intent intent = new Intent(activity, Shining_Privacy_Policy.class);
        activity.startActivity(intent);
    }
}
