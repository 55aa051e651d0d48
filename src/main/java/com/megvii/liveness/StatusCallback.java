package com.megvii.liveness;

/**
 * Receives the status and body the host answers a data-sync request with.
 */
public interface StatusCallback {
    void onResponse(int status, String body);
}
