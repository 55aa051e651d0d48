/*
 * Mirrors a Float animation value into a LoadingCoverView's progress, marking it PROGRESSING on
 * every tick.
 */
package com.megvii.liveness;

import android.animation.ValueAnimator;

import com.evvemex.csg.lv5.sdk.view.LoadingCoverView;

public class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final LoadingCoverView view;

    public ProgressUpdateListener(LoadingCoverView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Float values, or this cast throws ClassCastException.
        this.view.progress = ((Float) animation.getAnimatedValue()).floatValue();
        this.view.state = LoadingCoverView.State.PROGRESSING;
        // postInvalidate allows a redraw request from a non-UI thread.
        this.view.postInvalidate();
    }
}
