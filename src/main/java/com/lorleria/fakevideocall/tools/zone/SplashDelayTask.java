/*
 * Leaves the splash screen for TapToStart once. Clearing pending before starting the activity
 * makes a later runnable sharing the flag, such as SplashWrapperTask, do nothing.
 */
package com.lorleria.fakevideocall.tools.zone;

import android.content.Intent;

class SplashDelayTask implements Runnable {

    final Splash splash;

    SplashDelayTask(Splash splash) {
        this.splash = splash;
    }

    public void run() {
        if (splash.pending) {
            Intent intent = new Intent(splash, TapToStart.class);
            splash.pending = false;
            splash.startActivity(intent);
            splash.finish();
        }
    }
}
