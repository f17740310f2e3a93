package com.lorleria.fakevideocall.tools.zone;

import com.google.android.gms.ads.AdListener;

/**
 * Splash's ad listener: shows the ad once it has loaded while the splash is still pending, and
 * moves on to TapToStart when the ad is closed.
 */
class SplashHolder extends AdListener {

    final Splash splash;

    SplashHolder(Splash splash) {
        this.splash = splash;
    }

    @Override
    public void a() {
        if (splash.pending) {
            splash.interstitialAd.g();
        }
    }

    @Override
    public void a(int errorCode) {
    }

    @Override
    public void c() {
        new SplashWrapperTask(this).run();
    }
}
