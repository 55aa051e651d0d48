/*
 * Runnable that stops the host LoadingAnimator's current frame animation when it runs, and does
 * nothing if the host holds no animation yet.
 */
package com.megvii.liveness;

public class AnimationStopTask implements Runnable {
    public final LoadingAnimator host;

    public AnimationStopTask(LoadingAnimator loadingAnimator) {
        this.host = loadingAnimator;
    }

    @Override
    public void run() {
        if (this.host.animation != null) {
            this.host.animation.stop();
        }
    }
}
