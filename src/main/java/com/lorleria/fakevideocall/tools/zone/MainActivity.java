/*
 * Loads an interstitial ad as soon as the menu is created and hands this activity to the listener
 * of each of its three controls; showAd displays the ad only if loading has finished.
 */
package com.lorleria.fakevideocall.tools.zone;

import android.app.Activity;
import android.os.Bundle;

/**
 * Main menu: add a contact, open the call list, or go back.
 */
public class MainActivity extends Activity {

    com.google.android.gms.ads.InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial));
        interstitialAd.setAdListener(new MainAdListener(this));
        interstitialAd.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
        findViewById(R.id.add_person).setOnClickListener(new AddPersonClickListener(this));
        findViewById(R.id.call_list).setOnClickListener(new CallListClickListener(this));
        findViewById(R.id.back).setOnClickListener(new MainBackClickListener(this));
    }

    void showAd() {
        // Does nothing while the ad is still loading or has failed to load, so a tap never waits
        // on the network.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }
}
