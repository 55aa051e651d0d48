/*
 * Animator update listener that copies each float value of a ValueAnimator into the EggView's
 * floatAnimationValue and invalidates the view, so it redraws with the new value on every
 * animation frame.
 */
package com.megvii.liveness;

import android.animation.ValueAnimator;

import com.evvemex.csg.lv5.sdk.view.EggView;

public class EggAlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final EggView view;

    public EggAlphaUpdateListener(EggView everView) {
        this.view = everView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        this.view.floatAnimationValue = ((Float) animation.getAnimatedValue()).floatValue();
        this.view.invalidate();
    }
}
