package com.lorleria.fakevideocall.tools.zone;

import android.content.Intent;

/**
 * Moves on to TapToStart if the splash screen is still pending.
 */
class SplashWrapperTask implements Runnable {

    /**
     * Only the Splash reached through this holder is read and changed; the holder itself is never
     * reassigned.
     */
    final SplashHolder splashHolder;

    SplashWrapperTask(SplashHolder splashHolder) {
        this.splashHolder = splashHolder;
    }

    /**
     * Clearing pending before starting the activity means a second run of this task does nothing.
     */
    public void run() {
        if (splashHolder.splash.pending) {
            Intent intent = new Intent(splashHolder.splash, TapToStart.class);
            splashHolder.splash.pending = false;
            splashHolder.splash.startActivity(intent);
            splashHolder.splash.finish();
        }
    }
}
