// Stand-in for Google's ads AdListener, no network: every callback is empty.
package com.google.android.gms.ads;

public class AdListener {

    /** An ad has loaded. */
    public void onAdLoaded() {
    }

    /** An ad failed to load. */
    public void onAdFailedToLoad(int errorCode) {
    }

    /** An ad was closed. */
    public void onAdClosed() {
    }
}
