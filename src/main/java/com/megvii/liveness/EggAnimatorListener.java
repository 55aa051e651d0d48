/*
 * Copies each animator frame's value into the EggView's animationProgress and invalidates the view
 * so it redraws at that progress; the animator must produce Float values for the cast to succeed.
 */
package com.megvii.liveness;

import android.animation.ValueAnimator;

import com.evvemex.csg.lv5.sdk.view.EggView;

public class EggAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final EggView view;
    public EggAnimatorListener(EggView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        this.view.animationProgress = (Float) animator.getAnimatedValue();
        this.view.invalidate();
    }
}
