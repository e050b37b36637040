/*
 * Stand-in for Google Mobile Ads, which is not to be had here: only the members this app calls.
 * The ad events, each empty until overridden.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }
}
