/*
 * Opens the add-person screen from MainActivity when its view is clicked, then asks MainActivity
 * to show an ad.
 */
package com.lorleria.fakevideocall.tools.zone;

import android.content.Intent;
import android.view.View;

class AddPersonClickListener implements View.OnClickListener {

    final MainActivity activity;

    AddPersonClickListener(MainActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.startActivity(new Intent(activity, Person_Add_Activity.class));
        activity.showAd();
    }
}
