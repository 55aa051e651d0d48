package com.megvii.liveness;

import com.megvii.lv5.sdk.listener.MegLiveDataSyncCallback;

/**
 * In mode 5 without a loading screen, carries SdkCore's requests and data to the host's data-sync
 * callback (held by the handler's owner), as LoadingCallbackAdapter does for the loading screen.
 */
public class StreamForwarder implements LoadingCallback {
    public final DetectResultHandler handler;

    public StreamForwarder(DetectResultHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onMegliveData(byte[] meglivedata) {
        MegLiveDataSyncCallback syncCallback = ((LiveDetectController) handler.resultHolder2).syncCallback;
        if (syncCallback != null) {
            syncCallback.onGetMegliveData(meglivedata);
        }
    }

    @Override
    public void onRequest(String url, int type, String json, final StatusCallback callback) {
        int technique = (type == 1 || type == 2) ? type : -1;
        ((LiveDetectController) handler.resultHolder2).performDataSync(url, technique, json, new StatusCallback() {
            @Override
            public void onResponse(int status, String body) {
                callback.onResponse(status, body);
            }
        });
    }
}
