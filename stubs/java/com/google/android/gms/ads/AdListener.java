// Stand-in for Google's ads AdListener (shrunk member names), no network: every callback is empty.
package com.google.android.gms.ads;

public class AdListener {

    /** An ad has loaded. */
    public void a() {
    }

    /** An ad failed to load. */
    public void a(int errorCode) {
    }

    /** An ad was closed. */
    public void c() {
    }
}
