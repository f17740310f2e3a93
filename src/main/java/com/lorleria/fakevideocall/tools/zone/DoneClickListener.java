/*
 * Checks the add-person form and, once a name, a number and a copied video are all present, saves
 * the entry, opens the call list and shows an interstitial.
 */
package com.lorleria.fakevideocall.tools.zone;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.lorleria.fakevideocall.tools.zone.data.VideoEntry;

class DoneClickListener implements View.OnClickListener {

  final Person_Add_Activity activity;

  DoneClickListener(Person_Add_Activity personAddActivity) {
    activity = personAddActivity;
    
  }

  @Override
  public void onClick(View view) {
    String name = activity.nameEdit.getText().toString();
    String number = activity.phoneEdit.getText().toString();
    // Only a truly empty field is rejected, so a name made of spaces passes; each failed check
    // shows a toast and stops before the next check.
    if (name.equalsIgnoreCase("")) {
     Toast.makeText(activity,"Please Add Name!",2000).show();
      return;
    }
    if (number.equalsIgnoreCase("")) {
      Toast.makeText(activity,"Please Add Number!",2000).show();
      return;
    }

    if(activity.videoFile==null){

        Toast.makeText(activity,"Please Add Video!",2000).show();
        return;

    }
    else{
        // Saves the current photo as PNG bytes and the copied video's path string.
        activity.dbHelper.insertEntry(new VideoEntry(activity.nameEdit.getText().toString(), activity.phoneEdit.getText().toString(), activity.bitmapToBytes(activity.defaultPhoto), activity.videoFile.toString()));
        activity.startActivity(new Intent(activity, Call_listActivity.class));
        activity.showInterstitialAd();

    }


  }
}
