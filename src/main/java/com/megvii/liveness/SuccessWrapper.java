/*
 * A Volley success listener that forwards the response text to a ResponseCallback.
 */
package com.megvii.liveness;

import com.android.volley.Response;

/**
 * Hands a request's body on to the caller's ResponseCallback.
 */
public class SuccessWrapper implements Response.Listener<String> {
    public final NetworkClient client;
    public final ResponseCallback callback;

    public SuccessWrapper(NetworkClient client, ResponseCallback callback) {
        this.client = client;
        this.callback = callback;
    }

    @Override
    public void onResponse(String response) {
        // Without a callback the response text is dropped, and onError is never called from here.
        if (callback != null) {
            callback.onSuccess(response);
        }
    }
}
