// Stand-in for Google's ads request builder (shrunk name f), no network: the builder stands for the request it builds.
package com.google.android.gms.ads;

public class f {

    /** The request. */
    public f a() {
        return this;
    }
}
