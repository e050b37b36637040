/*
 * Drives the main menu: its carousel of five pages, the arrow buttons, Play, taps on a page's
 * picture and the music toggle. It also checks which background track Sound picks for each mode.
 * The carousel page index reaches the desk as the choice argument, read back from ToolsFragment's
 * arguments. Music state comes from the media player shadows that AppTestBase collects.
 */
package ua.com.brivemex.drawerdesk;

import android.support.v4.view.ViewPager;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;

import ua.com.brivemex.drawerdesk.data.Sound;
import ua.com.brivemex.drawerdesk.utils.Prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main menu: carousel, arrows, Play and music. */
public class MainMenuFragmentTest extends AppTestBase {

    private String modeName() {
        return ((TextView) view(R.id.tv_game_mode)).getText().toString();
    }

    private int page() {
        return ((ViewPager) view(R.id.menuPager)).getCurrentItem();
    }

    @Test
    public void arrowsScrollOnePageAndNameItUpToTheEnds() {
        start();
        assertEquals(5, ((ViewPager) view(R.id.menuPager)).getAdapter().getCount());
        assertEquals("Blank", modeName());
        // Left on the first page stays on page 0, so the arrows stop at the ends instead of
        // wrapping.
        click(R.id.iv_left);
        assertEquals(0, page());
        // Five right clicks make four moves: the last name repeats Transport because page 4 is the
        // end.
        String[] names = {"Shapes", "Letters", "Animals", "Transport", "Transport"};
        for (String name : names) {
            click(R.id.iv_right);
            assertEquals(name, modeName());
        }
        assertEquals(4, page());
        click(R.id.iv_left);
        assertEquals("Animals", modeName());
    }

    @Test
    public void playOpensTheDeskForThePageAndBackReturns() {
        start();
        // Two right clicks reach page 2, so Play opens the desk with choice 2.
        click(R.id.iv_right);
        click(R.id.iv_right);
        click(R.id.tv_play);
        ToolsFragment desk = (ToolsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.drawer_frame);
        assertEquals(2, desk.getArguments().getInt("choice"));
        // The desk clears the flag on resume, so back from there skips the rating dialog.
        assertFalse(MainActivity.isMainMenu);

        click(R.id.btn_back);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.drawer_frame) instanceof MainMenuFragment);
        // Back restores the page the menu was on, not the first one.
        assertEquals("Letters", modeName());
        click(R.id.iv_right);
        assertEquals("Animals", modeName());
        // A tap on the picture itself opens the desk too.
        ViewPager pager = view(R.id.menuPager);
        pager.computeScroll(); // a drawn frame ends the smooth scroll; tests draw none
        // The centred page is the child whose left edge sits at the scroll offset plus the left
        // padding; MyPageTransformer draws it at full scale. Tapping its picture opens the desk
        // for page 3.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX() + pager.getPaddingLeft()) {
                assertEquals(1f, pager.getChildAt(i).getScaleX(), 0.01f);
                pager.getChildAt(i).findViewById(R.id.pager_image).performClick();
            }
        }
        settle(java.time.Duration.ofSeconds(1));
        desk = (ToolsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.drawer_frame);
        assertEquals(3, desk.getArguments().getInt("choice"));
    }

    @Test
    public void musicButtonTogglesAndTheChoiceHoldsOnTheDesk() {
        start();
        // The menu music starts with the activity, and while it plays the button shows the
        // music_off image.
        ShadowMediaPlayer menuMusic = playerOf(R.raw.main_menu_back);
        assertEquals(ShadowMediaPlayer.State.STARTED, menuMusic.getState());
        assertEquals(R.drawable.music_off, shadowOf(((android.widget.ImageButton) view(R.id.ib_music)).getDrawable()).getCreatedFromResId());

        // One click pauses the track, stores music off in Prefs and swaps the icon to music_on.
        click(R.id.ib_music);
        assertEquals(ShadowMediaPlayer.State.PAUSED, menuMusic.getState());
        assertFalse(Prefs.isMusicOn(activity));
        assertEquals(R.drawable.music_on, shadowOf(((android.widget.ImageButton) view(R.id.ib_music)).getDrawable()).getCreatedFromResId());

        // With music off, the desk's farm track is created but never started, and neither is the
        // menu track made after back.
        openDesk(3);
        assertEquals(ShadowMediaPlayer.State.PREPARED, playerOf(R.raw.farm).getState());
        click(R.id.btn_back);
        assertEquals(ShadowMediaPlayer.State.PREPARED, playerOf(R.raw.main_menu_back).getState());
    }

    @Test
    public void eachModeHasItsBackgroundAndOthersKeepThePrevious() {
        start();
        Sound sound = new Sound(activity);
        // Modes 0 to 2 share melody, 3 and 4 have their own track and 5 gets the menu track.
        // players.get(0) is the first player that initBackground creates.
        int[] backgrounds = {R.raw.melody, R.raw.melody, R.raw.melody, R.raw.farm, R.raw.traffic, R.raw.main_menu_back};
        for (int mode = 0; mode < backgrounds.length; mode++) {
            players.clear();
            sound.initBackground(mode);
            assertEquals(backgrounds[mode], players.get(0).getSourceResId());
        }
        players.clear();
        // Mode 6 has no track and creates no player, yet startBackground still plays, so the
        // previous background is kept.
        sound.initBackground(6);
        assertTrue(players.isEmpty());
        sound.startBackground();
        assertTrue(sound.backgroundIsPlaying());
    }

}
