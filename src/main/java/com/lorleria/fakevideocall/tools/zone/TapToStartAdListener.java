package com.lorleria.fakevideocall.tools.zone;

import com.google.android.gms.ads.AdListener;

/**
 * Calls loadInterstitialAd on TapToStart from c(); the other two callbacks do nothing.
 */
class TapToStartAdListener extends AdListener {

    final TapToStart activity;

    TapToStartAdListener(TapToStart activity) {
        this.activity = activity;
    }

    @Override
    public void c() {
        activity.loadInterstitialAd();
    }

    @Override
    public void a(int errorCode) {
    }

    @Override
    public void a() {
    }
}
