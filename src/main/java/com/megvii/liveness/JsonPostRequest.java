/*
 * Sends a JSON object as a UTF-8 POST body through Volley with the caller's headers. A successful
 * reply's bytes are decoded as UTF-8 text and passed to the listener, and failures go to the error
 * listener handed to the superclass. The client argument is not stored.
 */
package com.megvii.liveness;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.json.JSONObject;

/**
 * A POST of a JSON body whose answer is read as text.
 */
public class JsonPostRequest extends Request<String> {
    public final Response.Listener<String> listener;
    public final Map<String, String> headers;
    public final JSONObject body;

    public JsonPostRequest(NetworkClient client, String url, JSONObject body, Response.Listener<String> listener,
                           Response.ErrorListener errorListener, Map<String, String> headers) {
        super(Method.POST, url, errorListener);
        this.listener = listener;
        this.headers = headers;
        this.body = body;
    }

    @Override
    public Map<String, String> getHeaders() {
        // The caller's map is returned as given, with no default headers added.
        return headers;
    }

    @Override
    public String getBodyContentType() {
        return "application/json; charset=utf-8";
    }

    @Override
    public byte[] getBody() {
        // The object is serialized again on every call, so it reflects its state at the time
        // Volley asks for the body.
        return body.toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public Response<String> parseNetworkResponse(NetworkResponse response) {
        // UTF-8 is used whatever charset the response declares, and the cache entry is built from
        // the response headers.
        return Response.success(new String(response.data, StandardCharsets.UTF_8),
                HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    public void deliverResponse(String response) {
        // With no listener the parsed text is dropped.
        if (listener != null) {
            listener.onResponse(response);
        }
    }
}
