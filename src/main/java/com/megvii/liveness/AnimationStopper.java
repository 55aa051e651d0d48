/*
 * Runnable that stops its owner's AnimationDrawable when run; the drawable is read at run time,
 * and a null one is skipped.
 */
package com.megvii.liveness;

import android.graphics.drawable.AnimationDrawable;

public class AnimationStopper implements Runnable {
    public final AnimationHost owner;

    public AnimationStopper(AnimationHost owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        AnimationDrawable animation = this.owner.animation;
        if (animation != null) {
            animation.stop();
        }
    }
}
