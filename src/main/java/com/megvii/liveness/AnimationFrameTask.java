/*
 * Runnable that swaps in a new frame animation on the holder's view. When a drawable is given, it
 * stops whatever animation is running, sets the frames as the view's background, makes the view
 * visible and starts playback; a null drawable does nothing.
 */
package com.megvii.liveness;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;

public class AnimationFrameTask implements Runnable {
    public final LoadingAnimator holder;
    public final AnimationDrawable frames;
    public AnimationFrameTask(LoadingAnimator host, AnimationDrawable drawable) {
        this.holder = host;
        this.frames = drawable;
    }

    @Override
    public void run() {
        if (this.frames != null) {
            if (this.holder.animation != null) {
                this.holder.animation.stop();
            }

            this.holder.view.setBackgroundDrawable(this.frames);
            this.holder.view.setVisibility(View.VISIBLE);
            // The animation is read back from the view's background so that holder.animation
            // refers to what is being drawn, and the next run can stop it.
            this.holder.animation = (AnimationDrawable) this.holder.view.getBackground();
            this.holder.animation.start();
        }

    }
}
