/*
 * Singleton that forwards the start of verify loading to an optional callback and gives that
 * callback a way to stop the loading later.
 */
package com.megvii.liveness;

import com.evvemex.csg.lv5.sdk.base.DetectBaseActivity;
import com.megvii.lv5.sdk.listener.GetConfigCallback;
import com.megvii.lv5.sdk.listener.MegLiveVerifyLoadingCallback;
import com.megvii.lv5.sdk.manager.MegLiveDetectPrivateListener;

public class ListenerDispatcher implements Marker3, DetectListener, LivenessConfig {
    public static final class ListenerHolder {
        public static final ListenerDispatcher INSTANCE = new ListenerDispatcher();
    }

    public MegLiveDetectPrivateListener privateListener;
    public GetConfigCallback configCallback;
    public MegLiveVerifyLoadingCallback loadingCallback;

    @Override
    public void startVerifyLoading(LivenessConfig.VerifyLoadingTarget target) {
        MegLiveVerifyLoadingCallback callback = this.loadingCallback;
        // Without a loading callback, the start is ignored.
        if (callback != null) {
            callback.onVerifyLoadingStart(new MegLiveVerifyLoadingCallback.StopVerifyLoadingCallback() {
                @Override
                public void stopVerifyLoading() {
                    // Stopping requires target to be a DetectBaseActivity.VerifyLoadingHandler.
                    // The stop task is posted to its activity's main handler, so the stop work
                    // runs on that handler's thread whichever thread calls stopVerifyLoading.
                    DetectBaseActivity.VerifyLoadingHandler handler = (DetectBaseActivity.VerifyLoadingHandler) target;
                    handler.this$0.mainHandler.post(new VerifyLoadingStopTask(handler));
                }
            });
        }
    }

}
