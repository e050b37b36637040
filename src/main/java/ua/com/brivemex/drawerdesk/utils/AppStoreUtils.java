/*
 * Opens a store page for one of two package IDs chosen by mode: FOR_BUY picks one, and any other
 * value, including FOR_RATE, picks the other. It first tries a market URI and, when no activity
 * handles it, retries with a web URL for the same package.
 */
package ua.com.brivemex.drawerdesk.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class AppStoreUtils {
    public static final int FOR_RATE = 1;
    public static final int FOR_BUY = 2;

    public static void gotoMarket(int mode, Context ctx) {
        try {
            ctx.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getStoreLink(mode))));
        } catch (ActivityNotFoundException anfe) {
            // If nothing handles the web URL either, this second call throws
            // ActivityNotFoundException to the caller.
            ctx.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getHttpLink(mode))));
        }
    }

    private static String getStoreLink(int mode) {
        return mode == FOR_BUY ? "market://details?id=ua.com.brivemex.preschooler" : "market://details?id=" + "ua.com.brivemex.littlewriter_pay";
    }

    private static String getHttpLink(int mode) {
        return mode == FOR_BUY ? "http://play.google.com/store/apps/details?id=ua.com.brivemex.preschooler" : "https://play.google.com/store/apps/details?id=" + "ua.com.brivemex.littlewriter_pay";
    }
}
