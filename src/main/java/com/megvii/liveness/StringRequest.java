/*
 * Request subclass whose parseNetworkResponse decodes the response body into a String using the
 * charset name from StringDecoder and pairs it with cache headers parsed by ByteUtils.
 * deliverResponse hands that String to the success listener.
 */
package com.megvii.liveness;

import java.io.UnsupportedEncodingException;

import strings.StringDecoder;

public class StringRequest extends Request {
    public final RequestCallbacks.SuccessListener<String> listener;

    @Override
    public void deliverResponse(Object obj) {
        String str = (String) obj;
        // A null success listener drops the result.
        if (this.listener != null) {
            this.listener.onSuccess(str);
        }
    }

    @Override
    public RequestCallbacks<String> parseNetworkResponse(NetworkResponse networkResponse) {
        String str;
        try {
            str = new String(networkResponse.data, StringDecoder.decode(9018));
        } catch (UnsupportedEncodingException e) {
            str = new String(networkResponse.data);
        }
        return new RequestCallbacks<>(str, ByteUtils.parseCacheHeaders(networkResponse));
    }

    public StringRequest(int i, String str, RequestCallbacks.SuccessListener<String> successListener, RequestCallbacks.ErrorListener errorListener) {
        // The error listener goes to the Request base, and only the success listener is kept here.
        super(i, str, errorListener);
        this.listener = successListener;
    }
}
