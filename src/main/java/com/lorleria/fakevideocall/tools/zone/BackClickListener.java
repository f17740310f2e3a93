/*
 * Click listener that hands a tap to the add-person screen's onBackPressed, which finishes that
 * screen.
 */
package com.lorleria.fakevideocall.tools.zone;

import android.view.View;

class BackClickListener implements View.OnClickListener {

  final Person_Add_Activity activity;

  BackClickListener(Person_Add_Activity personAddActivity) {
    activity = personAddActivity;
    
  }

  @Override
  public void onClick(View view) {
    activity.onBackPressed();
  }
}
