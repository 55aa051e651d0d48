package com.evvemex.csg.lv5.sdk.base;

import java.util.HashMap;

/**
 * Handed to the host's ready hook (LivenessConfig.runWhenReady) with a stabilized success: once
 * the host is ready the screen finishes with that result.
 */
public class ReadyTask implements Runnable {
    public final DetectBaseActivity activity;
    public final int type;
    public final String tag;
    public final String message;
    public final byte[] payload;
    public final HashMap extras;

    public ReadyTask(DetectBaseActivity activity, int type, String tag, String message, byte[] payload, HashMap extras) {
        this.activity = activity;
        this.type = type;
        this.tag = tag;
        this.message = message;
        this.payload = payload;
        this.extras = extras;
    }

    @Override
    public void run() {
        activity.finishWithResult(type, tag, message, payload, extras);
    }
}
