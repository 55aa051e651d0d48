/*
 * Implements StatusCallback with a handler that ignores the status and message.
 */
package com.megvii.liveness;

public class NoOpResponseListener implements StatusCallback {
    public NoOpResponseListener(DetectResultHandler host) {
    }

    @Override
    public void onResponse(int status, String msg) {

    }
}
