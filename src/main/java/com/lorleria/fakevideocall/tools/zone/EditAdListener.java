package com.lorleria.fakevideocall.tools.zone;

import com.google.android.gms.ads.AdListener;

/**
 * Calls requestAd from c(); the other callbacks do nothing.
 */
class EditAdListener extends AdListener {

    final Edit_Activity activity;

    EditAdListener(Edit_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void c() {
        activity.requestAd();
    }

    @Override
    public void a(int errorCode) {
    }

    @Override
    public void a() {
    }
}
