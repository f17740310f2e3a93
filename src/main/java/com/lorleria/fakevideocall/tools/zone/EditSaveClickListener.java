/*
 * Validates the edited name and number from Edit_Activity, writes the contact back to the database
 * and reopens Call_Activity with the saved values, then shows an ad. Which photo and video are
 * saved depends on two fields set elsewhere in Edit_Activity: newFile for a newly chosen video and
 * thumbnailBytes for a new photo.
 */
package com.lorleria.fakevideocall.tools.zone;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class EditSaveClickListener implements View.OnClickListener {

    final Edit_Activity activity;

    EditSaveClickListener(Edit_Activity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        String name = activity.nameEdit.getText().toString();
        String number = activity.numberEdit.getText().toString();

        // An empty name field shows a toast and saves nothing; the number is checked only once a
        // name is present.
        if ((name.equalsIgnoreCase(""))) {
            Toast.makeText(activity, "Please Add Name!", Toast.LENGTH_SHORT).show();
        } else if ((number.equalsIgnoreCase(""))) {
            Toast.makeText(activity, "Please Add Number!", Toast.LENGTH_SHORT).show();
        } else {
            // Neither a new video nor a new photo: the stored photo and video path are written
            // back with the new name and number. The database row is addressed as position plus
            // one, so list row 0 updates entry 1.
            if ((activity.newFile == null) && (activity.thumbnailBytes == null)) {
                activity.dbHelper.updateEntry(activity.position + 1, name, number, activity.photoBytes, activity.videoPath);
                Intent intent = new Intent(activity, Call_Activity.class);
                intent.putExtra("name", name);
                intent.putExtra("number", number);
                intent.putExtra("path", activity.photoBytes);
                intent.putExtra("position", activity.position);
                intent.putExtra("videoPath", activity.videoPath);
                activity.startActivity(intent);
                activity.showAd();
            } else if ((activity.newFile == null) && (activity.thumbnailBytes != null)) {
                activity.dbHelper.updateEntry(activity.position + 1,
                        name,
                        number,
                        activity.thumbnailBytes,
                        activity.videoPath);
                Intent intent = new Intent(activity, Call_Activity.class);
                intent.putExtra("name", name);
                intent.putExtra("number", number);
                intent.putExtra("path", activity.thumbnailBytes);
                intent.putExtra("position", activity.position);
                intent.putExtra("videoPath", activity.videoPath);
                activity.startActivity(intent);
                activity.showAd();
            } else if (activity.newFile != null) {
                // A new photo chosen with the new video is saved with it.
                if (activity.thumbnailBytes != null) activity.photoBytes = activity.thumbnailBytes;
                activity.dbHelper.updateEntry(activity.position + 1,
                        name,
                        number,
                        activity.photoBytes,
                        activity.newFile.toString());
                Intent intent = new Intent(activity, Call_Activity.class);
                intent.putExtra("name", name);
                intent.putExtra("number", number);
                intent.putExtra("path", activity.photoBytes);
                intent.putExtra("position", activity.position);
                intent.putExtra("videoPath", activity.newFile.toString());
                activity.startActivity(intent);
                activity.showAd();
            }
        }
    }
}
