/*
 * Sends HTTP requests through Volley via RequestManager. postRequest sends a form POST and maps
 * each failure to a code: the HTTP status when a response exists, otherwise a negative constant.
 * uploadMultipart builds a multipart body from fixed fields and file bytes, adds a device
 * user-agent header, and posts to uploadUrl plus a fixed suffix with caching off. Both methods
 * write timeoutMs on the shared RequestManager just before adding their request.
 */
package com.megvii.liveness;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

import strings2.StringDecoder;

public class NetworkClient {
    /**
     * Created on the first getInstance call and reused afterwards.
     */
    public static NetworkClient instance;

    public static NetworkClient getInstance() {
        if (instance == null) {
            instance = new NetworkClient();
        }
        return instance;
    }

    public void upload(Context context, String uploadUrl, String sequenceId, final int numberToSend, final byte[] fileBytes, final ResponseCallback callback) {
        // Passes headCount -1, so the optional field is left out, and a timeout of 5 seconds.
        uploadMultipart(context, uploadUrl, sequenceId, numberToSend, fileBytes, -1, 5, callback);
    }

    /**
     * timeout is used as milliseconds here, unlike uploadMultipart, which converts seconds. Method
     * 1 is Volley's POST constant.
     */
    public final void postRequest(Context context, String url, int timeout, final Map<String, String> params, final Map<String, String> headers, final ResponseCallback callback) {
        StringRequest postRequest = new StringRequest(1, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        String res = response.toString();
                        Logger3.log(StringDecoder.decode(36667), res);
                        // callback may be null; every success and error branch checks it before
                        // calling.
                        if (callback != null) {
                            callback.onSuccess(response);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError exception) {
                        String tag = StringDecoder.decode(36544);
                        // A null error is reported as code -1000 with a fixed message.
                        if (exception == null) {
                            Logger3.log(tag, StringDecoder.decode(36545));
                            if (callback != null) {
                                callback.onError(-1000, StringDecoder.decode(36546).getBytes());
                            }
                        } else if (exception.networkResponse != null) {
                            // The error body is decoded with the platform default charset just for
                            // logging; the callback gets the raw bytes.
                            Logger3.log(tag, StringDecoder.decode(36547) + exception.networkResponse.statusCode + StringDecoder.decode(36548) + new String(exception.networkResponse.data));
                            if (callback != null) {
                                callback.onError(exception.networkResponse.statusCode, exception.networkResponse.data);
                            }
                        } else if (exception instanceof AuthFailureError) {
                            String message = StringDecoder.decode(36549);
                            Logger3.log(tag, message);
                            if (callback != null) {
                                callback.onError(-1001, message.getBytes());
                            }
                        } else if (exception instanceof ServerError) {
                            String message = StringDecoder.decode(36550);
                            Logger3.log(tag, message);
                            if (callback != null) {
                                callback.onError(-1002, message.getBytes());
                            }
                        } else if (exception instanceof TimeoutError) {
                            String message = StringDecoder.decode(36551);
                            Logger3.log(tag, message);
                            if (callback != null) {
                                callback.onError(-1003, message.getBytes());
                            }
                        } else if (exception instanceof ParseError) {
                            String message = StringDecoder.decode(36552);
                            Logger3.log(tag, message);
                            if (callback != null) {
                                callback.onError(-1004, message.getBytes());
                            }
                        } else {
                            // Any other error type maps to -1005.
                            String message = StringDecoder.decode(36553);
                            Logger3.log(tag, message);
                            if (callback != null) {
                                callback.onError(-1005, message.getBytes());
                            }
                        }
                    }
                }) {
            @Override
            public Map<String, String> getParams() {
                // Volley encodes this map as the form body of the POST.
                return params;
            }

            @Override
            public Map<String, String> getHeaders() {
                return headers;
            }

        };
        // Written on the shared manager right before add, so the value in effect is the last one
        // written.
        RequestManager.getInstance(context).timeoutMs = timeout;
        RequestManager.getInstance(context).add(postRequest);
    }

    /**
     * timeout is in seconds and converted below, for example 5 becomes 5000 ms; headCount is sent
     * only when it is 0 or more.
     */
    public void uploadMultipart(Context context, String uploadUrl, String sequenceId, final int numberToSend, final byte[] fileBytes, int headCount, int timeout, final ResponseCallback callback) {
        MultipartBuilder builder = new MultipartBuilder();
        builder.addField(StringDecoder.decode(54151), StringDecoder.decode(54152));
        builder.addField(StringDecoder.decode(54153), sequenceId);
        // The count is turned into a string by concatenating it with a decoded constant.
        builder.addField(StringDecoder.decode(54155), numberToSend + StringDecoder.decode(54154));
        builder.addFile(StringDecoder.decode(54157), fileBytes,
                StringDecoder.decode(54156),
                builder.body,
                StringDecoder.decode(54157));
        if (headCount > -1) {
            builder.addField(StringDecoder.decode(54158), headCount + StringDecoder.decode(54154));
        }
        Map<String, String> headers = new HashMap<>();
        // The header value comes from DeviceInfo's getUserAgent for this context.
        headers.put(StringDecoder.decode(54159), new DeviceInfo(context).getUserAgent());

        String url = uploadUrl + StringDecoder.decode(54160);
        // The wrappers carry the caller's callback, so results reach it through them.
        MultipartRequest postRequest = new MultipartRequest(this, url, new SuccessWrapper(this, callback),
                new ErrorWrapper(this, callback), headers);
        // Caching is off so upload responses are not stored or served from the cache.
        postRequest.setShouldCache(false);
        postRequest.multipartBody = builder;
        RequestManager.getInstance(context).timeoutMs = timeout * 1000;   // ms
        RequestManager.getInstance(context).add(postRequest);
    }


}
