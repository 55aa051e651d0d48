/*
 * Reports reduced motion only when a non-null context has an animation scale of exactly zero; a
 * null context gives standard motion.
 */
package app.motion;

import android.content.Context;

import com.airbnb.lottie.configurations.reducemotion.ReducedMotionMode;

import app.graphics.GraphicsUtils;

public class ReducedMotionResolver implements MotionResolver {
    @Override
    public ReducedMotionMode getReducedMotionMode(Context context) {
        return (context != null && GraphicsUtils.getAnimationScale(context) == 0.0f) ? ReducedMotionMode.REDUCED_MOTION : ReducedMotionMode.STANDARD_MOTION;
    }
}
