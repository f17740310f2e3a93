/*
 * Opens Call_Activity for the tapped contact, passing its name, number, image bytes, video path
 * and list position as intent extras.
 */
package com.lorleria.fakevideocall.tools.zone;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.lorleria.fakevideocall.tools.zone.data.VideoEntry;

class ContactItemClickListener implements AdapterView.OnItemClickListener {

    final Call_listActivity activity;

    ContactItemClickListener(Call_listActivity activity) {
        this.activity = activity;
    }

    public void onItemClick(AdapterView parent, View view, int position, long id) {

        try {
            // Stored one above the list index, so the first row is recorded as 1;
            // EditSaveClickListener likewise adds one to the position when it updates the
            // database.
            Call_listActivity.lastTappedPosition = position + 1;
            Intent intent = new Intent(activity, Call_Activity.class);
            intent.putExtra("name", ((VideoEntry) activity.callList.get(position)).getName());
            intent.putExtra("number", ((VideoEntry) activity.callList.get(position)).getNumber());
            intent.putExtra("path", ((VideoEntry) activity.callList.get(position)).getImage());
            intent.putExtra("videoPath", ((VideoEntry) activity.callList.get(position)).getVideo());
            intent.putExtra("position", position);
            activity.startActivity(intent);

        } catch (Exception e) {
            Toast.makeText(activity.getApplicationContext(), "Please Select Medium Size Video and Image...", Toast.LENGTH_LONG).show();
        }
    }
}
