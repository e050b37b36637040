package ua.com.brivemex.drawerdesk.utils;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * Slides a panel in from its side of the screen and out again: side 0 is the bottom, 1 the top
 * and 2 the left.
 */
public class MultiSlide {

    private static final int DURATION = 300;

    private final View panel;
    private final int side;
    private boolean visible;

    public MultiSlide(View panel, int side) {
        this.panel = panel;
        this.side = side;
    }

    public void hideImmediately() {
        panel.clearAnimation();
        panel.setVisibility(View.GONE);
        visible = false;
    }

    public void animateIn() {
        visible = true;
        panel.setVisibility(View.VISIBLE);
        panel.startAnimation(slide(1f, 0f));
    }

    public void animateOut() {
        visible = false;
        Animation anim = slide(0f, 1f);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override public void onAnimationStart(Animation animation) { }
            // A tap on the way out may have slid the panel in again.
            @Override public void onAnimationEnd(Animation animation) {
                if (!visible) panel.setVisibility(View.GONE);
            }
            @Override public void onAnimationRepeat(Animation animation) { }
        });
        panel.startAnimation(anim);
    }

    public boolean isVisible() {
        return visible;
    }

    /**
     * From and to are offsets toward the panel's side, in its own size: 1 is wholly off screen.
     */
    private Animation slide(float from, float to) {
        float sign = side == 0 ? 1f : -1f;
        boolean horizontal = side == 2;
        Animation anim = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, horizontal ? sign * from : 0f,
                Animation.RELATIVE_TO_SELF, horizontal ? sign * to : 0f,
                Animation.RELATIVE_TO_SELF, horizontal ? 0f : sign * from,
                Animation.RELATIVE_TO_SELF, horizontal ? 0f : sign * to);
        anim.setDuration(DURATION);
        return anim;
    }
}
