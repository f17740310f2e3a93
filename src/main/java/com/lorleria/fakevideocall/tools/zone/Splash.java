/*
 * Splash screen that starts loading an interstitial ad and schedules SplashDelayTask on a handler
 * bound to the thread running onCreate.
 */
package com.lorleria.fakevideocall.tools.zone;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;

public class Splash extends Activity {
    boolean pending = false;
    com.google.android.gms.ads.InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView; Android throws if a feature is
        // requested after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.splash);
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial));
        interstitialAd.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
        pending = true;
        // The listener is attached after the load request and after pending is set to true.
        interstitialAd.setAdListener(new SplashAdListener(this));
        // 10000L is in milliseconds, so the task runs ten seconds after onCreate whatever the ad's
        // state.
        new Handler().postDelayed(new SplashDelayTask(this), 10000L);
    }
}
