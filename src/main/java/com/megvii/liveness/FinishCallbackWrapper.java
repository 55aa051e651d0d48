/*
 * Adapts the SDK's request-finish callback to a ConfigFinishListener by passing the result string
 * through, and does nothing when no listener was given.
 */
package com.megvii.liveness;

import com.megvii.lv5.sdk.listener.MegliveRequestFinishCallback;

public class FinishCallbackWrapper implements MegliveRequestFinishCallback {
    public final ConfigFinishListener listener;

    public FinishCallbackWrapper(ListenerDispatcher finishCallback, ConfigFinishListener session) {
        this.listener = session;
    }

    @Override
    public void onFinish(String s) {
        if (this.listener != null) {
            this.listener.onFinish(s);
        }
    }
}
