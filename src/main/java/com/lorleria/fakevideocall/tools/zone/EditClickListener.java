/*
 * Opens Edit_Activity for the contact shown in Call_Activity. It passes the name, number, photo
 * bytes, list position and video path under the same extra keys that ContactItemClickListener uses
 * when opening Call_Activity.
 */
package com.lorleria.fakevideocall.tools.zone;

import android.content.Intent;
import android.view.View;

class EditClickListener implements View.OnClickListener {

    final Call_Activity activity;

    EditClickListener(Call_Activity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        Intent intent = new Intent(activity, Edit_Activity.class);
        intent.putExtra("name", activity.contactName);
        intent.putExtra("number", activity.contactNumber);
        intent.putExtra("path", activity.photoBytes);
        intent.putExtra("position", activity.position);
        intent.putExtra("videoPath", activity.videoPath);
        activity.startActivity(intent);
    }
}
