/*
 * Hands a finished detection task back to its activity: running it calls finishWithResult on the
 * task's activity with the task's type, tag, message, payload and extras, so both task and
 * activity must be non-null by then.
 */
package com.megvii.liveness;

import com.evvemex.csg.lv5.sdk.base.DetectBaseActivity;

/**
 * Runnable that hands a detection result to its activity.
 */
public class DetectResultRunnable implements Runnable {

    public final DetectTask task;

    public DetectResultRunnable(DetectTask task) {
        this.task = task;
    }


    @Override
    public void run() {

        long end = System.currentTimeMillis();

        DetectBaseActivity activity = task.activity;
        int requestCode = DetectBaseActivity.NO_RESULT;
        activity.finishWithResult(
                task.type, task.tag, task.message,
                task.payload, task.extras
        );

    }
}
