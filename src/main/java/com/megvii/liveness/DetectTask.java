/*
 * A Runnable that defers one finishWithResult call: the constructor captures the activity and five
 * result values, and run hands them over unchanged when the task executes.
 */
package com.megvii.liveness;

import com.evvemex.csg.lv5.sdk.base.DetectBaseActivity;

import java.util.HashMap;

public class DetectTask implements Runnable {
    public final DetectBaseActivity activity;
    public final int type;
    public final String tag;
    public final String message;
    public final byte[] payload;
    public final HashMap extras;

    @Override
    public void run() {
        System.currentTimeMillis();
        activity.finishWithResult(type, tag, message, payload, extras);
    }

    /**
     * All fields are final, so the values passed to finishWithResult are fixed when the task is
     * built.
     */
    public DetectTask(DetectBaseActivity activity, int type, String tag, String message, byte[] payload, HashMap extras) {
        this.activity = activity;
        this.type = type;
        this.tag = tag;
        this.message = message;
        this.payload = payload;
        this.extras = extras;
    }
}
