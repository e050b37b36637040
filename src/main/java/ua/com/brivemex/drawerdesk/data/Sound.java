package ua.com.brivemex.drawerdesk.data;

import android.content.Context;
import android.media.MediaPlayer;

import ua.com.brivemex.drawerdesk.R;

public class Sound {
    private final Context context;
    private MediaPlayer effectPlayer;
    private MediaPlayer backPlayer;

    public Sound(Context context) {
        this.context = context;
    }

    public void effect(int effect) {
        // Any earlier effect is released before the new one starts, except when the new effect is
        // R.raw.alert, which then plays over it while the reference moves to the alert. Each effect
        // player also releases itself when it finishes, so the one left playing is released too.
        if (effectPlayer != null && effect != R.raw.alert) effectPlayer.release();
        effectPlayer = MediaPlayer.create(context, effect);
        effectPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.release();
            }
        });
        effectPlayer.start();
    }

    /**
     * Modes 0 to 2 share one melody. A mode outside 0 to 5 creates nothing and keeps whatever
     * backPlayer already held.
     */
    public void initBackground(int mode) {
        if (mode == GameResources.MODE_MAIN) backPlayer = MediaPlayer.create(context, R.raw.main_menu_back);
        if (mode == GameResources.MODE_BLANK) backPlayer = MediaPlayer.create(context, R.raw.melody);
        if (mode == GameResources.MODE_SHAPES) backPlayer = MediaPlayer.create(context, R.raw.melody);
        if (mode == GameResources.MODE_LETTERS) backPlayer = MediaPlayer.create(context, R.raw.melody);
        if (mode == GameResources.MODE_ANIMALS) backPlayer = MediaPlayer.create(context, R.raw.farm);
        if (mode == GameResources.MODE_TRANSPORT) backPlayer = MediaPlayer.create(context, R.raw.traffic);
        backPlayer.setLooping(true);
    }

    public void startBackground() {
        // Does nothing before initBackground, and does not restart a track that is already
        // playing.
        if (backPlayer != null && !backPlayer.isPlaying()) backPlayer.start();
    }

    public boolean backgroundIsPlaying() {
        return backPlayer != null && backPlayer.isPlaying();
    }

    public void onPause() {
        // MediaPlayer.pause throws IllegalStateException in states such as after release.
        if (backPlayer != null) try {
            backPlayer.pause();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    public void onDestroy() {
        if (backPlayer != null) try {
            backPlayer.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
