package com.lorleria.fakevideocall.tools.zone;

import android.view.View;

/**
 * The video control on the add screen starts the video picker.
 */
class VideoClickListener implements View.OnClickListener {

  final Person_Add_Activity activity;

  VideoClickListener(Person_Add_Activity personAddActivity) {
    activity = personAddActivity;
  }

  @Override
  public void onClick(View view) {
    // The picked video comes back in onActivityResult under request code 7.
    activity.pickVideo();
  }
}
