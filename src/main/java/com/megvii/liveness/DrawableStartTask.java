/*
 * Runnable that swaps a new frame animation onto the host LoadingAnimator's view: it stops
 * whatever animation the host holds, moves the view to y, installs the drawable as the background,
 * shows the view and starts the new animation.
 */
package com.megvii.liveness;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;

public class DrawableStartTask implements Runnable {
    public final LoadingAnimator host;
    public final AnimationDrawable drawable;
    public final float y;

    public DrawableStartTask(LoadingAnimator loadingAnimator, AnimationDrawable animationDrawable, float f) {
        this.host = loadingAnimator;
        this.drawable = animationDrawable;
        this.y = f;
    }

    @Override
    public void run() {
        AnimationDrawable drawable = this.drawable;
        if (drawable != null) {
            // A null drawable or one with no frames is ignored, so the previous animation keeps
            // running untouched.
            if (drawable.getNumberOfFrames() > 0) {
                AnimationDrawable animationDrawable = this.host.animation;
                if (animationDrawable != null) {
                    animationDrawable.stop();
                }
                this.host.view.setY(this.y);
                this.host.view.setBackgroundDrawable(this.drawable);
                this.host.view.setVisibility(View.VISIBLE);
                // The host keeps the view's background as its current animation, so the next swap
                // or an AnimationStopTask stops this one.
                this.host.animation = (AnimationDrawable) this.host.view.getBackground();
                this.host.animation.start();
            }
        }
    }
}
