package com.megvii.liveness;

/**
 * When SdkCore fails before detection (no loading screen), reports the failure to the host's listener,
 * as ErrorDismissCallback does for the loading screen.
 */
public class DetectFinishCallback implements ErrorListener {
    public final DetectResultHandler handler;

    public DetectFinishCallback(DetectResultHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onError(String sessionId, int code, String message) {
        handler.onPreDetectResult(code, message);
    }
}
