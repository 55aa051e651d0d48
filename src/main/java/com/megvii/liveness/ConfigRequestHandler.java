/*
 * Hands a config result string to the configCallback of the static LoadingActivity.sResultHolder,
 * wrapping a listener so the finished data reaches mListener through onConfigResult; the
 * constructor keeps nothing.
 */
package com.megvii.liveness;

import com.evvemex.csg.lv5.sdk.loading.LoadingActivity;

public class ConfigRequestHandler implements ResultCallback {
    public ConfigRequestHandler(LoadingActivity activity) {
    }

    @Override
    public void onResult(String result, MarkerInterface mListener) {
        // With no holder or no configCallback the result is dropped and mListener is never called.
        if (LoadingActivity.sResultHolder != null) {
            ConfigFinishListener listener = new ConfigFinishListener() {
                @Override
                public void onFinish(String data) {
                    if (mListener != null) {
                        ((ConfigCallbackListener) mListener).onConfigResult(data);
                    }
                }
            };
            ListenerDispatcher dispatcher = (ListenerDispatcher) LoadingActivity.sResultHolder;
            if (dispatcher.configCallback != null) {
                dispatcher.configCallback.onGetConfig(result, new FinishCallbackWrapper(dispatcher, listener));
            }
        }
    }
}
