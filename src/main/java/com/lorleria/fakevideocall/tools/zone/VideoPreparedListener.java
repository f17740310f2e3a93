/*
 * Starts Camera_Activity's video view as soon as the media player reports that the video is
 * prepared for playback.
 */
package com.lorleria.fakevideocall.tools.zone;

import android.media.MediaPlayer;

class VideoPreparedListener implements MediaPlayer.OnPreparedListener {

    final Camera_Activity activity;

    VideoPreparedListener(Camera_Activity activity) {
        this.activity = activity;
    }

    public void onPrepared(MediaPlayer arg0) {
        activity.videoView.start();
    }
}
