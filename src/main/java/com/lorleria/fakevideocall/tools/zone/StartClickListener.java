/*
 * Moves from TapToStart to MainActivity and shows an interstitial ad. Below Android 6.0, where
 * permissions are granted at install, it goes straight on. From 6.0 up, it goes on only when
 * checkPermissions returns true; otherwise the user stays on this screen.
 */
package com.lorleria.fakevideocall.tools.zone;

import android.content.Intent;
import android.os.Build;
import android.view.View;

class StartClickListener implements View.OnClickListener {

    final TapToStart activity;

    StartClickListener(TapToStart activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            activity.startActivity(new Intent(activity, MainActivity.class));
            activity.showInterstitialAd();

        } else {
            if (activity.checkPermissions()) {
                activity.startActivity(new Intent(activity, MainActivity.class));
                activity.showInterstitialAd();
            }
        }
    }
}
