/*
 * Adapts a DetectResultHandler to the LoadingCallback interface. Captured liveness data goes to
 * the sync callback of the handler's DataSyncManager, and requests are forwarded to that manager's
 * performDataSync under the handler's requestId.
 */
package com.megvii.liveness;

import com.megvii.lv5.sdk.listener.MegLiveDataSyncCallback;

public class LiveDataBridge implements LoadingCallback {
    public final DetectResultHandler handler;
    @Override
    public void onData(byte[] liveData) {
        // 分发动作采集
        MegLiveDataSyncCallback syncCallback = ((DataSyncManager) handler.resultHolder2).syncCallback;
        // The sync callback is optional; when none is registered, the data is dropped.
        if (syncCallback != null) {
            syncCallback.onGetMegliveData(liveData);
        }
    }

    @Override
    public void dispatchRequest(String url, final int responseType, String content, final ResponseCallback callback) {
        // types 1 and 2 are passed through, anything else becomes -1
        int type2 = -1;
        switch (responseType) {
            case 1:
                type2 = 1;
                break;
            case 2:
                type2 = 2;
                break;
        }
        ((DataSyncManager) handler.resultHolder2).performDataSync(handler.requestId, type2, content, new ResponseHandler() {
            @Override
            public void onResponse(int code, String body) {
                // The reply carries the caller's original responseType rather than the mapped
                // type, and the status code is discarded.
                callback.onResponse(responseType, body);
            }
        });
    }

    public LiveDataBridge(DetectResultHandler handler) {
        this.handler = handler;
    }
}
