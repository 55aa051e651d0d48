package com.megvii.lv5.sdk.listener;

/**
 * Lets the host carry the SDK's server traffic itself (private deployment): the SDK hands it each
 * request and the collected liveness data.
 */
public interface MegLiveDataSyncCallback {
    void performDataSync(String bizToken, int type, String data, MegLiveDataSyncResponse response);

    void onGetMegliveData(byte[] data);
}
