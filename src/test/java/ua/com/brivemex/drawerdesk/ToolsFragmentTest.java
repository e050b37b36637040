/*
 * Drives the drawing desk, ToolsFragment, opened through the menu in each mode. Results are read
 * from views, Prefs, the paint view's pixels and the media player shadows. Strokes go through
 * AppTestBase.drag on the window, so they reach the paint view only where no panel covers it.
 * Pictures arrive through Picasso on its own thread, so pictureColour waits for the drawable
 * before it samples. The last test checks MyData's units and sounds for each mode and category
 * without the UI.
 */
package ua.com.brivemex.drawerdesk;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.List;

import ua.com.brivemex.drawerdesk.Pojo.MediaUnit;
import ua.com.brivemex.drawerdesk.data.MyData;
import ua.com.brivemex.drawerdesk.utils.Prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The drawing desk and each of its controls. Strokes are drawn right of the left panel. */
public class ToolsFragmentTest extends AppTestBase {

    /**
     * True once a player for the sound exists and has left the prepared state. The music tests
     * show that a player which is made but never started stays prepared.
     */
    private boolean played(int res) {
        return playerOf(res) != null && playerOf(res).getState() != ShadowMediaPlayer.State.PREPARED;
    }

    /**
     * Draws a 70 px line at height y, from x 180 to 250; the tests sample x 215, its middle.
     */
    private void stroke(int y) {
        drag(180, y, 250, y);
    }

    private int visibility(int id) {
        return view(id).getVisibility();
    }

    private int backgroundRes(int id) {
        return shadowOf(view(id).getBackground()).getCreatedFromResId();
    }

    /** The colour a Picasso-loaded picture has at a point inside its shape, left of its word. */
    private int pictureColour(int id) {
        // Waits up to 50 times 100 ms, five seconds in all, for Picasso to set the drawable. If no
        // picture arrives, the next line fails on a null drawable.
        for (int i = 0; i < 50 && ((ImageView) view(id)).getDrawable() == null; i++) settle(Duration.ofMillis(100));
        Bitmap bitmap = ((BitmapDrawable) ((ImageView) view(id)).getDrawable()).getBitmap();
        // On a picture 500 px wide and 300 high, this reads the pixel at (100, 150).
        return bitmap.getPixel(bitmap.getWidth() / 5, bitmap.getHeight() / 2);
    }

    @Test
    public void paletteBrushesSetTheColourAndTheChosenOneGrows() {
        start();
        openDesk(0);
        // The palette panel starts hidden, and its button slides it in.
        assertEquals(View.GONE, visibility(R.id.left_panel));
        click(R.id.btn_palette);
        assertEquals(View.VISIBLE, visibility(R.id.left_panel));
        // The panel holds fifteen brushes. Id 2005 starts chosen, scaled to 1.3, and strokes take
        // brush6.
        assertEquals(15, ((LinearLayout) view(R.id.left_panel_layout)).getChildCount());
        assertEquals(1.3f, view(2005).getScaleX(), 0.01f);
        stroke(100);
        assertEquals(color(R.color.brush6), paintPixel(215, 100));

        // Picking another brush moves the 1.3 scale to it and puts the old one back at 1.
        click(2013);
        assertEquals(1.3f, view(2013).getScaleX(), 0.01f);
        assertEquals(1f, view(2005).getScaleX(), 0.01f);
        stroke(200);
        assertEquals(color(R.color.brush14), paintPixel(215, 200));

        click(R.id.btn_palette);
        assertEquals(View.GONE, visibility(R.id.left_panel));
    }

    @Test
    public void sizeBarMovesTheCircleAndTheBrushWhenTheDragEnds() {
        start();
        openDesk(0);
        click(R.id.btn_size);
        assertEquals(View.VISIBLE, visibility(R.id.size_layout));
        SeekBar bar = view(R.id.size_bar);
        // Progress 0 resizes the circle to 20 px at once but leaves the brush alone: the next
        // vertical drag at x 200 still paints x 212, 12 px off its line.
        bar.setProgress(0);
        assertEquals(20, view(R.id.size_circle).getLayoutParams().width);
        drag(200, 50, 200, 150);
        assertTrue(Color.alpha(paintPixel(212, 100)) > 0);

        // Only the end of a seek bar drag applies the size. A line at x 240 then leaves x 252
        // empty but paints x 246, so the new brush is between 12 and 24 px wide.
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        drag(240, 50, 240, 150);
        assertEquals(0, Color.alpha(paintPixel(252, 100)));
        assertEquals(color(R.color.brush6), paintPixel(246, 100));

        click(R.id.btn_size);
        assertEquals(View.GONE, visibility(R.id.size_layout));
    }

    @Test
    public void eraserClearsStrokesAndShowsTheBrushWhileOn() {
        start();
        openDesk(0);
        stroke(100);
        // With the eraser on, the button shows the brush image and strokes clear pixels to
        // transparent. Turned off, it shows the cleaning image and strokes paint in the chosen
        // colour again.
        click(R.id.btn_erase);
        assertEquals(R.drawable.brush40x40, backgroundRes(R.id.btn_erase));
        stroke(100);
        assertEquals(0, Color.alpha(paintPixel(215, 100)));

        click(R.id.btn_erase);
        assertEquals(R.drawable.clean40x40, backgroundRes(R.id.btn_erase));
        stroke(100);
        assertEquals(color(R.color.brush6), paintPixel(215, 100));
    }

    @Test
    public void recyclerWipesTheDrawing() {
        start();
        openDesk(0);
        stroke(100);
        // Alpha 0 where the stroke was shows the drawing was dropped, not painted over.
        click(R.id.btn_recycler);
        assertEquals(0, Color.alpha(paintPixel(215, 100)));
    }

    @Test
    public void miniaturesSlideBothPanelsAndAnAnimalShowsWithItsSound() {
        start();
        // Mode 3 shows its picture in the foreground image view.
        openDesk(3);
        assertEquals(View.VISIBLE, visibility(R.id.desk_forimage));
        // One button slides in both the top and bottom panels. The bottom panel holds 11
        // miniatures, the same count MyData gives this mode.
        click(R.id.btn_miniatures);
        assertEquals(View.VISIBLE, visibility(R.id.top_panel));
        assertEquals(View.VISIBLE, visibility(R.id.bottom_panel));
        assertEquals(11, ((LinearLayout) view(R.id.bottom_panel_layout)).getChildCount());

        stroke(100);
        // Choosing a miniature wipes the drawing, loads its picture and plays its sound, and the
        // replay button appears.
        click(4002);
        assertEquals(0, Color.alpha(paintPixel(215, 100)));
        assertEquals(Color.parseColor("#795548"), pictureColour(R.id.desk_forimage));
        assertTrue(played(R.raw.dog));
        assertEquals(View.VISIBLE, visibility(R.id.iv_play_sound));
        // Clearing the list lets played see only the player the replay makes.
        players.clear();
        click(R.id.iv_play_sound);
        assertTrue(played(R.raw.dog));

        click(R.id.btn_miniatures);
        assertEquals(View.GONE, visibility(R.id.top_panel));
        assertEquals(View.GONE, visibility(R.id.bottom_panel));
    }

    @Test
    public void eachModeShowsItsPictureInItsPlace() {
        start();
        openDesk(0);
        // In mode 0 the picture goes to iv_background, and no sound button shows, since this
        // mode's units have no sound.
        click(4003);
        assertEquals(Color.parseColor("#E8F5E9"), pictureColour(R.id.iv_background));
        assertEquals(View.GONE, visibility(R.id.iv_play_sound));
        click(R.id.btn_back);

        // Mode 1 uses the back image view, which is hidden again once the desk closes.
        openDesk(1);
        assertEquals(View.VISIBLE, visibility(R.id.desk_backimage));
        click(4001);
        assertEquals(Color.parseColor("#FB8C00"), pictureColour(R.id.desk_backimage));
        assertEquals(View.GONE, visibility(R.id.iv_play_sound));
        click(R.id.btn_back);
        assertEquals(View.GONE, visibility(R.id.desk_backimage));

        // Mode 4 uses the foreground view and plays the chosen unit's sound.
        openDesk(4);
        assertEquals(View.VISIBLE, visibility(R.id.desk_forimage));
        click(4007);
        assertEquals(Color.parseColor("#6D4C41"), pictureColour(R.id.desk_forimage));
        assertTrue(played(R.raw.train));
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void aFlagSwitchesTheAlphabetAndIsSaved() {
        start();
        openDesk(2);
        TextView letter = view(R.id.letter);
        assertEquals(View.VISIBLE, letter.getVisibility());
        assertEquals("A", letter.getText().toString());
        // Mode 2 opens with four flags in the top panel and 33 letters, the size of its first
        // category.
        assertEquals(4, ((LinearLayout) view(R.id.top_panel)).getChildCount());
        assertEquals(33, ((LinearLayout) view(R.id.bottom_panel_layout)).getChildCount());
        // The miniature letters' text size must match the dimension resolved at the xhdpi density
        // set above.
        assertEquals(activity.getResources().getDimension(R.dimen.miniature_letter_size),
                ((TextView) view(4000)).getTextSize(), 0.5f);

        // A flag click saves index 1 as the last top item and switches the list to 26 letters.
        click(3001);
        assertEquals(1, Prefs.getLastTopItem(activity));
        LinearLayout bottom = view(R.id.bottom_panel_layout);
        assertEquals(26, bottom.getChildCount());
        // The last of the 26 shows Z and plays its own sound.
        click(4025);
        assertEquals("Z", letter.getText().toString());
        assertTrue(played(R.raw.eng_26));

        click(R.id.btn_back);
        // Leaving hides the letter, and the menu sets isMainMenu again on resume.
        assertEquals(View.GONE, letter.getVisibility());
        assertTrue(MainActivity.isMainMenu);
    }

    @Test
    public void musicButtonTogglesTheDeskMusicAndSavesIt() {
        start();
        openDesk(4);
        // With music on, mode 4's traffic track plays as the desk opens.
        assertTrue(played(R.raw.traffic));
        // Each click flips the stored setting, the icon and the desk track.
        click(R.id.ib_music);
        assertFalse(Prefs.isMusicOn(activity));
        assertEquals(R.drawable.music_on, shadowOf(((ImageView) view(R.id.ib_music)).getDrawable()).getCreatedFromResId());
        assertEquals(ShadowMediaPlayer.State.PAUSED, playerOf(R.raw.traffic).getState());
        click(R.id.ib_music);
        assertTrue(Prefs.isMusicOn(activity));
        assertEquals(R.drawable.music_off, shadowOf(((ImageView) view(R.id.ib_music)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void unitsPairWithTheirSoundsInEveryMode() {
        // Units per category in each mode; only mode 2 has several categories, four, matching its
        // four category pictures. Units in modes 0 and 1 have no sound, and those in all other
        // modes do.
        int[][] sizes = {{5}, {13}, {33, 26, 30, 33}, {11}, {9}};
        boolean[] voiced = {false, false, true, true, true};
        for (int mode = 0; mode < sizes.length; mode++) {
            MyData data = new MyData(mode);
            for (int cat = 0; cat < sizes[mode].length; cat++) {
                List<MediaUnit> units = data.getMediaUnitsFor(cat);
                assertEquals(sizes[mode][cat], units.size());
                for (MediaUnit unit : units) assertEquals(voiced[mode], unit.hasSound());
            }
            assertEquals(mode == 2 ? 4 : 0, data.getCategoryPictures() == null ? 0 : data.getCategoryPictures().size());
        }
        // Mode 5 has no category pictures at all: null rather than an empty list.
        assertNull(new MyData(5).getCategoryPictures());
    }
}
