/*
 * Serves the loading screen through the controller in the activity's stateHolder. Synced data goes
 * to the controller's sync callback. Data-sync requests go through performDataSync with the
 * activity's page title, and the caller's callback receives the response.
 */
package com.megvii.liveness;

import com.evvemex.csg.lv5.sdk.loading.LoadingActivity;
import com.megvii.lv5.sdk.listener.MegLiveDataSyncCallback;

/**
 * Passes loading callbacks to the activity's `stateHolder`, which is cast to `LiveDetectController`.
 */
public class LoadingCallbackAdapter implements LoadingCallback {
    public final LoadingActivity activity;
    
    public LoadingCallbackAdapter(final LoadingActivity activity) {
        super();
        this.activity = activity;
    }
    
    @Override
    public void onMegliveData(final byte[] meglivedata) {
        final MegLiveDataSyncCallback syncCallback = ((LiveDetectController)this.activity.stateHolder).syncCallback;
        if (syncCallback != null) {
            syncCallback.onGetMegliveData(meglivedata);
        }
    }
    
    @Override
    public void onRequest(final String url, final int type, final String json, final StatusCallback callback) {
        // Only types 1 and 2 map to a technique; any other type sends -1. The url argument is not
        // passed on.
        int technique = -1;
        switch (type) {
            case 1: {
                technique = 1;
                break;
            }
            case 2: {
                technique = 2;
                break;
            }
            default: {
                break;
            }
        }
        final LoadingActivity activity = this.activity;
        ((LiveDetectController)activity.stateHolder).performDataSync(activity.pageTitle, technique, json, new StatusCallback() {
            @Override
            public void onResponse(final int status, final String body) {
                // Sends back the response `status` and body.
                callback.onResponse(status, body);
            }
        });
    }
}
