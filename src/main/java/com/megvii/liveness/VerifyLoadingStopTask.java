package com.megvii.liveness;

import com.evvemex.csg.lv5.sdk.base.DetectBaseActivity;

/**
 * Runs on the screen's handler when the host stops its verify loading. The detect screens show no
 * verify-loading view of their own, so nothing on them changes.
 */
public class VerifyLoadingStopTask implements Runnable {
    public final DetectBaseActivity.VerifyLoadingHandler handler;

    public VerifyLoadingStopTask(DetectBaseActivity.VerifyLoadingHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
    }
}
