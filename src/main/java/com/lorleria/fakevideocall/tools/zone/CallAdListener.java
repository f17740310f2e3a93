/*
 * Holds the Call_Activity whose requestAd runs after each ad is dismissed, so a failed load
 * triggers no new request from here.
 */
package com.lorleria.fakevideocall.tools.zone;

import com.google.android.gms.ads.AdListener;

/**
 * Calls requestAd from onAdClosed(); the other callbacks do nothing.
 */
class CallAdListener extends AdListener {

    final Call_Activity activity;

    CallAdListener(Call_Activity activity) {
        this.activity = activity;
    }
    @Override
    public void onAdClosed() {
        activity.requestAd();
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }

    @Override
    public void onAdLoaded() {
    }
}
