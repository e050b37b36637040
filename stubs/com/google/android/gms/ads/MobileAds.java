/*
 * Stand-in for Google Mobile Ads, which is not to be had here: only the members this app calls.
 * Initialisation has nothing to set up.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    public static void initialize(Context context, String applicationId) {
    }
}
