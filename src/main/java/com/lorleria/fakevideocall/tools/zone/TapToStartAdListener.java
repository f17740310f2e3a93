package com.lorleria.fakevideocall.tools.zone;

import com.google.android.gms.ads.AdListener;

/**
 * Calls loadInterstitialAd on TapToStart from onAdClosed(); the other two callbacks do nothing.
 */
class TapToStartAdListener extends AdListener {

    final TapToStart activity;

    TapToStartAdListener(TapToStart activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.loadInterstitialAd();
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }

    @Override
    public void onAdLoaded() {
    }
}
