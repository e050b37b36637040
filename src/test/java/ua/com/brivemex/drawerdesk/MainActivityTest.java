/*
 * Covers MainActivity's start and its back handling, including the rating dialog and the store
 * link that dialog opens. It also covers the sorry and gotoMarket dialogs. Each test starts the
 * activity through AppTestBase.start. Dialogs are read with ShadowDialog.getLatestDialog, and the
 * activities they launch with shadowOf(activity).getNextStartedActivity.
 */
package ua.com.brivemex.drawerdesk;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.widget.Button;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import ua.com.brivemex.drawerdesk.dialogs.Dialog;
import ua.com.brivemex.drawerdesk.utils.AppStoreUtils;
import ua.com.brivemex.drawerdesk.utils.Prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start, and leaving from the main menu. */
public class MainActivityTest extends AppTestBase {

    @Test
    public void startShowsMainMenuWithScreenSizeStored() {
        start();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.drawer_frame) instanceof MainMenuFragment);
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        assertEquals(metrics.widthPixels, Prefs.getScreenWidth(activity));
        assertEquals(metrics.heightPixels, Prefs.getScreenHeight(activity));
        // The menu fragment sets this flag on resume, so after start back takes the rating path.
        assertTrue(MainActivity.isMainMenu);
    }

    @Test
    public void backOnMenuAsksForRatingUntilRated() {
        start();
        // The first back on the menu, while unrated, shows the dialog and keeps the activity
        // alive.
        activity.onBackPressed();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(activity.isFinishing());

        ((Button) dialog.findViewById(R.id.btn_positive)).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(Prefs.isNotRatedApp(activity));
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Uri.parse("market://details?id=ua.com.brivemex.littlewriter_pay"), store.getData());

        // Now rated, back finishes at once; the latest dialog is still the first one, so no second
        // dialog was made.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertTrue(dialog == ShadowDialog.getLatestDialog());
    }

    @Test
    public void negativeAnswerClosesTheApp() {
        start();
        activity.onBackPressed();
        // The negative answer finishes without storing a rating or starting the store.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_negative).performClick();
        assertTrue(activity.isFinishing());
        assertTrue(Prefs.isNotRatedApp(activity));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void backOnDeskReturnsToMenuWithoutDialog() {
        start();
        // On the desk isMainMenu is false, so back returns to the menu and never builds a dialog.
        openDesk(1);
        activity.onBackPressed();
        settle(java.time.Duration.ofSeconds(1));
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.drawer_frame) instanceof MainMenuFragment);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void storeFallsBackToHttpLinkWhenNoAppTakesTheMarketOne() {
        start();
        // With checkActivities on, starting an intent that nothing resolves fails. Only the web
        // link is registered, so gotoMarket must fall back to it.
        shadowOf(activity.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=ua.com.brivemex.littlewriter_pay"));
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(web, new ResolveInfo());
        AppStoreUtils.gotoMarket(AppStoreUtils.FOR_RATE, activity);
        assertEquals(web.getData(), shadowOf(activity).getNextStartedActivity().getData());
    }

    @Test
    public void sorryAndGotoMarketDialogsCallTheirListener() {
        start();
        final List<String> calls = new ArrayList<>();
        Dialog.DialogClickListener listener = new Dialog.DialogClickListener() {
            @Override public void onPositiveClick() { calls.add("positive"); }
            @Override public void onNegativeClick() { calls.add("negative"); }
        };
        // The sorry dialog's negative button calls the listener once.
        Dialog.sorry(activity, listener);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_negative).performClick();
        Dialog.gotoMarket(activity, listener);
        android.app.Dialog market = ShadowDialog.getLatestDialog();
        // In gotoMarket, the rate image calls the positive listener but keeps the dialog open. The
        // positive button calls it again and dismisses the dialog, giving the three recorded
        // calls.
        market.findViewById(R.id.iv_rate).performClick();
        assertTrue(market.isShowing());
        market.findViewById(R.id.btn_positive).performClick();
        assertFalse(market.isShowing());
        assertEquals(List.of("negative", "positive", "positive"), calls);
    }
}
