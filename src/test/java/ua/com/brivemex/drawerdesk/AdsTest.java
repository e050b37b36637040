/*
 * Checks how ads behave on the desk in the banner and interstitial modes of GoogleAdsPresenter.
 * startInMode writes the mode to Prefs before the start, so setRandomMode keeps it, then opens the
 * first carousel page. The interstitial test reaches the desk fragment's presenter by reflection
 * and counts closed ads through a listener.
 */
package ua.com.brivemex.drawerdesk;

import android.view.View;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import ua.com.brivemex.drawerdesk.ads.GoogleAdsPresenter;
import ua.com.brivemex.drawerdesk.utils.Prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Ads on the desk, through the Google Mobile Ads stand-in, in the mode the start chose. */
public class AdsTest extends AppTestBase {

    /**
     * Counts onAdClosed calls; JUnit makes a new instance for each test, so the count starts at
     * zero.
     */
    private int interstitialShows;

    private void startInMode(int mode) {
        Prefs.setAdsMode(mode, RuntimeEnvironment.getApplication());
        start();
        openDesk(0);
    }

    @Test
    public void bannerShowsAfterItsDelayHidesOnCloseAndReturns() {
        startInMode(GoogleAdsPresenter.MODE_BANNER);
        View holder = view(R.id.banner_holder);
        assertEquals(View.GONE, holder.getVisibility());
        // Seventeen seconds and then three more bracket the banner's delay: it is still hidden
        // after 17 and shown by 20.
        settle(Duration.ofSeconds(17));
        assertEquals(View.GONE, holder.getVisibility());
        settle(Duration.ofSeconds(3));
        assertEquals(View.VISIBLE, holder.getVisibility());

        // Clicking the ad hides the holder, which comes back after between 97 and 100 more
        // seconds.
        click(R.id.adView);
        assertEquals(View.GONE, holder.getVisibility());
        settle(Duration.ofSeconds(97));
        assertEquals(View.GONE, holder.getVisibility());
        settle(Duration.ofSeconds(3));
        assertEquals(View.VISIBLE, holder.getVisibility());
    }

    @Test
    public void interstitialShowsOnBackWhenLoadedAndReloads() {
        startInMode(GoogleAdsPresenter.MODE_INTERSTITIAL);
        assertEquals(View.GONE, view(R.id.banner_holder).getVisibility());
        GoogleAdsPresenter presenter = presenter();
        presenter.setAdsEventListener(listener());
        // Back shows the loaded interstitial and still lands on the menu; closing the ad counts
        // once.
        click(R.id.btn_back);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.drawer_frame) instanceof MainMenuFragment);
        assertEquals(1, interstitialShows);
        // After closing it has loaded a new ad, which the next back shows.
        presenter.showInterstitialAd();
        settle(Duration.ofMillis(100));
        assertEquals(2, interstitialShows);
    }

    @Test
    public void backWithoutALoadedAdStillReturnsToTheMenu() {
        Prefs.setAdsMode(GoogleAdsPresenter.MODE_INTERSTITIAL, RuntimeEnvironment.getApplication());
        start();
        click(R.id.tv_play);
        // Straight away: the stand-in, like the service, has not answered the load yet.
        activity.findViewById(R.id.btn_back).performClick();
        settle(Duration.ofSeconds(1));
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.drawer_frame) instanceof MainMenuFragment);
    }

    @Test
    public void randomModeIsChosenOnceAndKept() {
        // No mode is written before this start, so the start picks one itself.
        start();
        int mode = Prefs.getAdsMode(activity);
        assertTrue(mode == GoogleAdsPresenter.MODE_BANNER || mode == GoogleAdsPresenter.MODE_INTERSTITIAL);
        // All twenty later calls must leave the stored mode unchanged, so the choice is made only
        // once.
        for (int i = 0; i < 20; i++) {
            GoogleAdsPresenter.setRandomMode(activity);
            assertEquals(mode, Prefs.getAdsMode(activity));
        }
    }

    private GoogleAdsPresenter presenter() {
        try {
            // The presenter is the private field ad of the ToolsFragment now in drawer_frame, so
            // this works only while the desk shows.
            java.lang.reflect.Field ad = ToolsFragment.class.getDeclaredField("ad");
            ad.setAccessible(true);
            return (GoogleAdsPresenter) ad.get(activity.getSupportFragmentManager().findFragmentById(R.id.drawer_frame));
        } catch (ReflectiveOperationException e) {
            // A missing field becomes a test failure instead of a null presenter.
            throw new AssertionError(e);
        }
    }

    private GoogleAdsPresenter.AdsEventListener listener() {
        return new GoogleAdsPresenter.AdsEventListener() {
            @Override public void onAdClosed() { interstitialShows++; }
            @Override public void donotShowAd() { }
            @Override public void onAdFailedToLoad() { }
        };
    }
}
