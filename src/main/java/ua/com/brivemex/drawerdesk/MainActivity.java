/*
 * Hosts every screen in the drawer_frame container. On first creation it stores the screen size in
 * Prefs, lets GoogleAdsPresenter choose its ad mode and puts MainMenuFragment in the frame. While
 * isMainMenu is set and the app is unrated, back shows the rating dialog instead of leaving. The
 * positive answer records the rating and opens the store; the negative answer finishes the
 * activity.
 */
package ua.com.brivemex.drawerdesk;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.DisplayMetrics;

import ua.com.brivemex.drawerdesk.ads.GoogleAdsPresenter;
import ua.com.brivemex.drawerdesk.dialogs.Dialog;
import ua.com.brivemex.drawerdesk.utils.AppStoreUtils;
import ua.com.brivemex.drawerdesk.utils.Prefs;

public class MainActivity extends FragmentActivity {

    /**
     * Set by MainMenuFragment and ToolsFragment on resume; back on the main menu asks for a rating.
     */
    public static boolean isMainMenu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // ToolsFragment resizes its pictures to the screen size stored here.
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        Prefs.setScreenWidth(metrics.widthPixels, this);
        Prefs.setScreenHeight(metrics.heightPixels, this);
        // Runs on every creation, but AdsTest shows that the mode chosen by the first call is kept
        // by later ones.
        GoogleAdsPresenter.setRandomMode(this);
        // A recreated activity gets its fragments back from the saved state; replacing here would
        // throw the restored screen, such as the desk, away for a fresh menu.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.drawer_frame, new MainMenuFragment()).commit();
        }
    }

    @Override
    public void onBackPressed() {
        // Once rated, back takes the default path, which finishes the activity from the menu.
        if (isMainMenu && Prefs.isNotRatedApp(this)) {
            Dialog.checkRateCustom(this, new Dialog.DialogClickListener() {
                @Override
                public void onPositiveClick() {
                    Prefs.setRateStatus(MainActivity.this);
                    AppStoreUtils.gotoMarket(AppStoreUtils.FOR_RATE, MainActivity.this);
                }

                @Override
                public void onNegativeClick() {
                    finish();
                }
            });
        } else {
            super.onBackPressed();
        }
    }
}
