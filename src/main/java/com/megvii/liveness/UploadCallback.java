package com.megvii.liveness;

/**
 * Hears the host's answer to a session's event log sent through the uploader (strategy 5); like
 * NoOpResponseListener for the result upload, the answer is not used.
 */
public class UploadCallback implements StatusCallback {
    public final Session session;

    public UploadCallback(Session session) {
        this.session = session;
    }

    @Override
    public void onResponse(int status, String body) {
    }
}
