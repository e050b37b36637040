/*
 * Stand-in for Google Mobile Ads, which is not to be had here: only the members this app calls.
 * A request carries nothing the stand-in reads.
 */
package com.google.android.gms.ads;

public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {

        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
