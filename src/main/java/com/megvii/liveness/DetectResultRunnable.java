package com.megvii.liveness;

import com.evvemex.csg.lv5.sdk.base.DetectBaseActivity;

/**
 * Runnable that hands a detection result to its activity.
 */
public class DetectResultRunnable implements Runnable {

    public final DetectBaseActivity.ResultTask task;

    public DetectResultRunnable(DetectBaseActivity.ResultTask task) {
        this.task = task;
    }


    /**
     * Forwards the stored code, token, message, data and extras, in that order, to the task's
     * activity through finishWithResult.
     */
    @Override
    public void run() {

        long end = System.currentTimeMillis();

        DetectBaseActivity activity = task.activity;
        int requestCode = DetectBaseActivity.requestCode;
        activity.finishWithResult(
                task.code, task.token, task.message,
                task.data, task.extras
        );

    }
}
