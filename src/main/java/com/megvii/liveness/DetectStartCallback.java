package com.megvii.liveness;

/**
 * When SdkCore has the detection's config (no loading screen), reports the pre-detect success and opens
 * the detect screen the config names, as LoadingFinishListener does after the loading screen.
 */
public class DetectStartCallback implements EventListener {
    public final DetectResultHandler handler;

    public DetectStartCallback(DetectResultHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onEvent(String name, ResultHolder resultHolder) {
        handler.onPreDetectResult(ErrorCode.LIVENESS_FINISH.code, ErrorCode.LIVENESS_FINISH.message);
        LivenessDetector.startLiveness(handler.context, resultHolder.result.data, handler.sessionHolder, null);
    }
}
