package com.megvii.lv5.sdk.listener;

/**
 * Told when the verify loading starts; the host stops it through the given callback.
 */
public interface MegLiveVerifyLoadingCallback {
    interface StopVerifyLoadingCallback {
        void stopVerifyLoading();
    }

    void onVerifyLoadingStart(StopVerifyLoadingCallback callback);
}
