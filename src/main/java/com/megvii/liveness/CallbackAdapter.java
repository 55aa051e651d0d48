/*
 * Adapts error reports to a DetectResultHandler: every onError becomes an onPreDetectResult call
 * carrying the return value and message, while the stage is dropped.
 */
package com.megvii.liveness;

public class CallbackAdapter implements ErrorListener {
    public final DetectResultHandler detectResultHandler;

    public CallbackAdapter(DetectResultHandler detectResultHandler) {
        this.detectResultHandler = detectResultHandler;
    }

    @Override
    public void onError(String stage, int retVal, String errorMsg) {
        detectResultHandler.onPreDetectResult(retVal, errorMsg);
    }
}
