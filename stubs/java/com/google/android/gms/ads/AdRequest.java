// Stand-in for Google's ads AdRequest and its Builder, no network: a request carries nothing.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {

        /** The request. */
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
