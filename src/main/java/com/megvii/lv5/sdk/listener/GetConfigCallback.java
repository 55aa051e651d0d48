package com.megvii.lv5.sdk.listener;

/**
 * Lets the host fetch the SDK config itself; it answers through the finish callback.
 */
public interface GetConfigCallback {
    void onGetConfig(String request, MegliveRequestFinishCallback callback);
}
