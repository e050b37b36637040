/*
 * Each helper loads one animation resource from the given context and starts it on the given view
 * at once, replacing any animation already running there. The methods share no state and differ
 * only in the resource ID they load.
 */
package ua.com.brivemex.drawerdesk.utils;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import ua.com.brivemex.drawerdesk.R;

public class Animations {

    public static void touchAnimation(final View view, Context activity) {
        Animation anim = AnimationUtils.loadAnimation(activity, R.anim.touch_push);
        // A view animation changes only how the view is drawn, not its layout position or touch
        // area.
        view.startAnimation(anim);
    }

    public static void rotate(View view, Context activity) {
        Animation anim = AnimationUtils.loadAnimation(activity, R.anim.rotate);
        view.startAnimation(anim);
    }

    public static void swingLeft(View view, Context activity) {
        Animation anim = AnimationUtils.loadAnimation(activity, R.anim.swing_left);
        view.startAnimation(anim);
    }

    public static void swingRight(View view, Context activity) {
        Animation anim = AnimationUtils.loadAnimation(activity, R.anim.swing_right);
        view.startAnimation(anim);
    }

    public static void scaleIn(View view, Context activity) {
        Animation anim = AnimationUtils.loadAnimation(activity, R.anim.scale_in);
        view.startAnimation(anim);
    }

    public static void slideUp(View view, Context activity) {
        Animation anim = AnimationUtils.loadAnimation(activity, R.anim.slide_up);
        view.startAnimation(anim);
    }

    public static void slideDown(View view, Context activity) {
        Animation anim = AnimationUtils.loadAnimation(activity, R.anim.slide_down);
        view.startAnimation(anim);
    }
}
