/*
 * A Volley POST whose content type and bytes both come from the multipartBody field. That field
 * must be assigned before the request is queued, because getBodyContentType and getBody
 * dereference it. The reply is decoded to a string and handed to listener on delivery.
 */
package com.megvii.liveness;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * A POST of a MultipartBuilder body whose answer is read as text.
 */
public class MultipartRequest extends Request<String> {
    public final Response.Listener<String> listener;
    public final Map<String, String> headers;
    public MultipartBuilder multipartBody;

    public MultipartRequest(NetworkClient client, String url, Response.Listener<String> listener,
                            Response.ErrorListener errorListener, Map<String, String> headers) {
        super(Method.POST, url, errorListener);
        this.listener = listener;
        this.headers = headers;
    }

    @Override
    public Map<String, String> getHeaders() {
        return headers;
    }

    @Override
    public String getBodyContentType() {
        return multipartBody.getContentType();
    }

    @Override
    public byte[] getBody() {
        return multipartBody.toByteArray();
    }

    @Override
    public Response<String> parseNetworkResponse(NetworkResponse response) {
        // Decodes the reply as UTF-8 whatever charset the response declares; the cache entry
        // follows the response's headers.
        return Response.success(new String(response.data, StandardCharsets.UTF_8),
                HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    public void deliverResponse(String response) {
        // A null listener makes delivery a no-op; failures go to the ErrorListener passed to super
        // instead.
        if (listener != null) {
            listener.onResponse(response);
        }
    }
}
