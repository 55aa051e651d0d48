package com.megvii.liveness;

import android.app.Activity;
import android.view.animation.Animation;

/**
 * Listens to the action icon's flip on the action screen; the flip repeats until the screen clears
 * it, so no step of it needs an answer.
 */
public class IconAnimationListener implements Animation.AnimationListener {
    public final Activity activity;

    public IconAnimationListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
