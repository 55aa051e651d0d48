/*
 * Forwards an error to the liveness session with only the code and message, leaving out the type
 * string.
 */
package com.megvii.liveness;

public class ErrorCallback implements ErrorListener {

    public final LivenessSession2 session;

    public ErrorCallback(LivenessSession2 session) {
        this.session = session;
    }

    @Override
    public void onError(String type, int i, String s) {
        session.onError(i, s);
    }
}
