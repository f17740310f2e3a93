/*
 * Logs each finished media scan with the scanned file path under the tag "TAG"; the content Uri
 * from the scanner is ignored.
 */
package com.lorleria.fakevideocall.tools.zone;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {

    final Camera_Activity activity;

    MediaScanListener(Camera_Activity activity) {
        this.activity = activity;
    }

    public void onScanCompleted(String path, Uri uri) {
        Log.i("TAG", "Finished scanning " + path);
    }
}
