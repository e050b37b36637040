package ua.com.brivemex.drawerdesk;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;

import com.squareup.picasso.Picasso;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/** Starts the app and drives it through its views, for the tests and the launcher. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class AppTestBase {

    protected MainActivity activity;
    /** Every MediaPlayer the app makes, oldest first. */
    protected final List<ShadowMediaPlayer> players = new ArrayList<>();

    @Before
    public void resetHost() throws Exception {
        // A device reads the media files; Robolectric's MediaPlayer has to be told about them.
        // Ten minutes each: with one second, the looping music was seen to spin its looper without end.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600_000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        Field singleton = Picasso.class.getDeclaredField("singleton");
        singleton.setAccessible(true);
        singleton.set(null, null);
    }

    protected MainActivity start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle(Duration.ofSeconds(1));
        return activity;
    }

    /** Lets the clock run, with real pauses for Picasso's own thread. */
    protected void settle(Duration duration) {
        for (long ms = 0; ms < duration.toMillis(); ms += 100) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    protected <T extends View> T view(int id) {
        return activity.findViewById(id);
    }

    protected void click(int id) {
        view(id).performClick();
        settle(Duration.ofSeconds(1));
    }

    /** Opens the desk from the main menu as a user does: carousel page, then Play. */
    protected void openDesk(int mode) {
        ((ViewPager) view(R.id.menuPager)).setCurrentItem(mode, false);
        settle(Duration.ofMillis(200));
        click(R.id.tv_play);
    }

    protected void drag(float x1, float y1, float x2, float y2) {
        View window = activity.getWindow().getDecorView();
        long t = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x1, y1, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, (x1 + x2) / 2, (y1 + y2) / 2, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, x2, y2, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, x2, y2, 0));
    }

    /** What the paint view shows at (x, y). */
    protected int paintPixel(int x, int y) {
        View paint = view(R.id.paintView);
        Bitmap bitmap = Bitmap.createBitmap(paint.getWidth(), paint.getHeight(), Bitmap.Config.ARGB_8888);
        paint.draw(new Canvas(bitmap));
        return bitmap.getPixel(x, y);
    }

    /** The newest player made for that sound, or null. */
    protected ShadowMediaPlayer playerOf(int res) {
        for (int i = players.size() - 1; i >= 0; i--) {
            if (players.get(i).getSourceResId() == res) return players.get(i);
        }
        return null;
    }

    protected int color(int res) {
        return activity.getResources().getColor(res);
    }
}
