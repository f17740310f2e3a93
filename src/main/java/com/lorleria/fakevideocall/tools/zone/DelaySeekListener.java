/*
 * Mirrors the seek bar into Call_Activity's secondsView, showing progress plus two, so progress 0
 * shows 2 and progress 8 shows 10. Touch start and stop are ignored.
 */
package com.lorleria.fakevideocall.tools.zone;

import android.widget.SeekBar;

class DelaySeekListener implements SeekBar.OnSeekBarChangeListener {

    final Call_Activity activity;

    DelaySeekListener(Call_Activity activity) {
        this.activity = activity;
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        activity.secondsView.setText(String.valueOf(progress + 2));
    }
}
