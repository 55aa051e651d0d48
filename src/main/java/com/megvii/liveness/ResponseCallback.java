package com.megvii.liveness;

/**
 * Result of one HTTP request of NetworkClient: the body on success, the status (or a negative
 * transport code) and the body on failure.
 */
public interface ResponseCallback {
    void onSuccess(String response);

    void onError(int code, byte[] data);
}
