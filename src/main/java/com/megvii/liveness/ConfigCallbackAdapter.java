/*
 * Bridges a config lookup to the application's GetConfigCallback. It hands the requested key to
 * that callback together with a finish callback, and that finish callback forwards the returned
 * config string to the result object as a ConfigCallbackListener.
 */
package com.megvii.liveness;

import com.megvii.lv5.sdk.listener.GetConfigCallback;

public class ConfigCallbackAdapter implements ResultCallback {

    public final Marker3 configCallback;

    public ConfigCallbackAdapter(LivenessSession2 session, Marker3 configCallback) {
        this.configCallback = configCallback;
    }

    @Override
    public void onResult(String configKey, final MarkerInterface result) {
        // With no callback installed nothing happens and the result is never notified.
        if (configCallback == null) return;
        ConfigFinishCallback finishCallback = new ConfigFinishCallback() {
            @Override
            public void onFinish(String config) {
                if (result != null) {
                    ConfigCallbackListener callback = (ConfigCallbackListener) result;
                    callback.onConfigResult(config);
                }
            }
        };
        // The stored callback must be a ListenerDispatcher; any other Marker3 implementation
        // raises ClassCastException at this cast.
        ListenerDispatcher callback = (ListenerDispatcher) this.configCallback;
        GetConfigCallback getConfigCallback = callback.configCallback;
        if (getConfigCallback != null) {
            getConfigCallback.onGetConfig(configKey,
                    new FinishCallbackWrapper(callback, finishCallback));
        }

    }
}
