package com.lorleria.fakevideocall.tools.zone;

import com.google.android.gms.ads.AdListener;

/**
 * Splash's ad listener: shows the ad once it has loaded while the splash is still pending, and
 * moves on to TapToStart when the ad is closed.
 */
class SplashAdListener extends AdListener {

    final Splash splash;

    SplashAdListener(Splash splash) {
        this.splash = splash;
    }

    @Override
    public void onAdLoaded() {
        // The ad shows only while splash.pending is set, so an ad that loads after that is never
        // shown.
        if (splash.pending) {
            splash.interstitialAd.show();
        }
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }

    @Override
    public void onAdClosed() {
        // run() is called directly inside the callback rather than posted.
        new SplashWrapperTask(this).run();
    }
}
