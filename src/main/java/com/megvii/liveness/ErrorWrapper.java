package com.megvii.liveness;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Hands a request's failure on to the caller's ResponseCallback: the HTTP status and body when a
 * response came back, otherwise -1 and no body.
 */
public class ErrorWrapper implements Response.ErrorListener {
    public final NetworkClient client;
    public final ResponseCallback callback;

    public ErrorWrapper(NetworkClient client, ResponseCallback callback) {
        this.client = client;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        if (callback == null) {
            return;
        }
        if (error != null && error.networkResponse != null) {
            callback.onError(error.networkResponse.statusCode, error.networkResponse.data);
        } else {
            callback.onError(-1, new byte[0]);
        }
    }
}
