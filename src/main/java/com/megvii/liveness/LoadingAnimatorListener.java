/*
 * Animator listener that moves a LoadingCoverView into the END loading state once its animation
 * finishes.
 */
package com.megvii.liveness;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.evvemex.csg.lv5.sdk.view.LoadingCoverView;

public class LoadingAnimatorListener extends AnimatorListenerAdapter {
    public final LoadingCoverView view;

    public LoadingAnimatorListener(LoadingCoverView view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // Android also calls onAnimationEnd after a cancel, so a cancelled animation also leaves
        // the view in END.
        this.view.loadingState = LoadingCoverView.LoadingState.END;
    }
}
