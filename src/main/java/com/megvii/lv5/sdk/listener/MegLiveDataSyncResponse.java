package com.megvii.lv5.sdk.listener;

/**
 * The host's answer to a data-sync request: its status and body.
 */
public interface MegLiveDataSyncResponse {
    void onResponse(int status, String body);
}
