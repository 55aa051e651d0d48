package com.megvii.liveness;

/**
 * Receives the SDK's error or finish code for a session.
 */
public interface ErrorListener {
    void onError(String sessionId, int code, String message);
}
