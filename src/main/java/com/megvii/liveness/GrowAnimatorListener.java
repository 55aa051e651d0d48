/*
 * On each animation frame, sets the egg view's grow ratio to the animated value. When offsets are
 * enabled, it also moves the camera view's offset linearly from the configured offset toward zero.
 */
package com.megvii.liveness;

import android.animation.ValueAnimator;

import com.evvemex.csg.lv5.sdk.detect.distance.DistanceFlashFaceLivenessDetectActivity;

public class GrowAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    public final DistanceFlashFaceLivenessDetectActivity activity;

    public GrowAnimatorListener(DistanceFlashFaceLivenessDetectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        float value = (float) valueAnimator.getAnimatedValue();
        activity.eggView.setGrowRatio(value);
        if (activity.offsetEnabled) {
            // The resulting offset is offset*(1 - value); with offsetX 20, value 0 gives 20, value
            // 0.5 gives 10 and value 1 gives 0.
            float moveX = value * (0f - activity.detectConfig.offsetX);
            float moveY = value * (0f - activity.detectConfig.offsetY);
            activity.cameraView.setOffset(activity.detectConfig.offsetX + moveX,
                    activity.detectConfig.offsetY + moveY);
        }

    }

}
