package com.lorleria.fakevideocall.tools.zone;

import android.content.Intent;

/**
 * Moves on to TapToStart if the splash screen is still pending.
 */
class SplashWrapperTask implements Runnable {

    /**
     * Only the Splash reached through this listener is read and changed; the listener itself is
     * never reassigned.
     */
    final SplashAdListener adListener;

    SplashWrapperTask(SplashAdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Clearing pending before starting the activity means a second run of this task does nothing.
     */
    public void run() {
        if (adListener.splash.pending) {
            Intent intent = new Intent(adListener.splash, TapToStart.class);
            adListener.splash.pending = false;
            adListener.splash.startActivity(intent);
            adListener.splash.finish();
        }
    }
}
