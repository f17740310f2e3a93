/*
 * Receives ad events for MainActivity but does nothing on close, load or load failure, so ads
 * there are never reloaded from here.
 */
package com.lorleria.fakevideocall.tools.zone;

import com.google.android.gms.ads.AdListener;

class MainAdListener extends AdListener {

    final MainActivity activity;

    MainAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {

    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }

    @Override
    public void onAdLoaded() {
    }
}
