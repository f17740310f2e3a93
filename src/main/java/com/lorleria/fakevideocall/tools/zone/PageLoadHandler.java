/*
 * Turns message 0 into a call that shows TapToStart's randomly picked apps, skipped when none were
 * picked. Any other code, including the 99 sent on failure, is ignored.
 */
package com.lorleria.fakevideocall.tools.zone;

import android.os.Handler;
import android.os.Message;

/**
 * Handles the results posted by RandomPickTask.
 */
class PageLoadHandler extends Handler {

    final TapToStart activity;

    PageLoadHandler(TapToStart activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                if (activity.randomApps.size() > 0)
                    activity.showLinkGrid(activity.randomApps);
                break;
            default:
                break;
        }
    }
}
