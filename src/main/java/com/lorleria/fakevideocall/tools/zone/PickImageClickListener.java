/*
 * Click listener that opens the add-person screen's image picker; the chosen image comes back
 * through that screen's onActivityResult.
 */
package com.lorleria.fakevideocall.tools.zone;

import android.view.View;

class PickImageClickListener implements View.OnClickListener {

  final Person_Add_Activity activity;

  PickImageClickListener(Person_Add_Activity personAddActivity) {
    activity = personAddActivity;
    
  }

  @Override
  public void onClick(View view) {
    activity.pickImage();
  }
}
