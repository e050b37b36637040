/*
 * Stores and reads small app settings in one private SharedPreferences file: last menu section,
 * screen size, last game, music switch, rating status and ads mode. Every method opens the same
 * file through getPreferences, so values written by one call are seen by any later read. Each
 * setter saves with apply(), and each getter returns a fixed default when nothing was saved yet.
 */
package ua.com.brivemex.drawerdesk.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * класс для работы с шаредпрефсом
 */

public class Prefs {

    private static final String PREF_NAME = "my_prefs";
    private static final String TOP_ITEM_TAG = "top_item";
    private static final String RATE_STATUS_TAG = "status";
    private static final String LAST_GAME_TAG = "lastgame";
    private static final String MUSIC_TAG = "music";
    private static final String ADS_MODE_TAG = "ads";
    private static final String SCREEN_WIDTH_TAG = "width";
    private static final String SCREEN_HEIGHT_TAG = "height";

    /**
     * Every accessor passes the same PREF_NAME with MODE_PRIVATE, so all keys land in one file
     * readable only by this app.
     */
    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Сохраняет последний открытый раздел меню
     */
    public static void setLastTopItem(int item, Context context) {
        // apply() updates the in-memory copy at once and writes to disk in the background, so a
        // read right after this call already sees the new value.
        getPreferences(context).edit().putInt(TOP_ITEM_TAG,item).apply();
    }

    /**
     * возвращает последний открытый раздел меню
     */
    public static int getLastTopItem(Context context) {
        return getPreferences(context).getInt(TOP_ITEM_TAG, 0);
    }

    public static void setScreenWidth(int width, Context context) {
        getPreferences(context).edit().putInt(SCREEN_WIDTH_TAG, width).apply();
    }

    public static void setScreenHeight(int height, Context context) {
        getPreferences(context).edit().putInt(SCREEN_HEIGHT_TAG, height).apply();
    }

    public static int getScreenWidth(Context context) {
        // Returns 0 until setScreenWidth has run, so callers cannot tell a stored 0 from a missing
        // width.
        return getPreferences(context).getInt(SCREEN_WIDTH_TAG, 0);
    }

    public static int getScreenHeight(Context context) {
        return getPreferences(context).getInt(SCREEN_HEIGHT_TAG, 0);
    }

    public static void setLastGame(int lastGame, Context context) {
        getPreferences(context).edit().putInt(LAST_GAME_TAG, lastGame).apply();
    }

    public static void musicOn(boolean isOn, Context context) {
        getPreferences(context).edit().putBoolean(MUSIC_TAG, isOn).apply();
    }

    public static boolean isMusicOn(Context context) {
        // Music counts as on until musicOn(false) is stored.
        return getPreferences(context).getBoolean(MUSIC_TAG, true);
    }

    public static boolean isNotRatedApp(Context context) {
        // The key holds "not rated yet": true by default, false once setRateStatus has run.
        return getPreferences(context).getBoolean(RATE_STATUS_TAG, true);
    }

    public static void setRateStatus(Context context) {
        // No method here writes true back, so once rated, isNotRatedApp keeps returning false.
        getPreferences(context).edit().putBoolean(RATE_STATUS_TAG, false).apply();
    }

    public static void setAdsMode(int mode, Context context) {
        getPreferences(context).edit().putInt(ADS_MODE_TAG, mode).apply();
    }

    public static int getAdsMode(Context context) {
        // Returns mode 0 until setAdsMode stores a value.
        return getPreferences(context).getInt(ADS_MODE_TAG, 0);
    }

}
