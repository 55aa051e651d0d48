/*
 * Animator update listener that copies each Integer value of a ValueAnimator into the EggView's
 * intAnimationValue and invalidates the view, so it redraws with the new value on every animation
 * frame.
 */
package com.megvii.liveness;

import android.animation.ValueAnimator;

import com.evvemex.csg.lv5.sdk.view.EggView;

public class EggIntUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final EggView view;

    public EggIntUpdateListener(EggView everView) {
        this.view = everView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        this.view.intAnimationValue = ((Integer) animation.getAnimatedValue()).intValue();
        this.view.invalidate();
    }
}
