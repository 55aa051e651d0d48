/*
 * Holds one response's status code, body bytes, headers and whether it came from a 304 reply.
 */
package com.megvii.liveness;

import java.util.Map;

public class NetworkResponse {
    public final int statusCode;
    public final byte[] data;
    public final Map<String, String> responseHeaders;
    /**
     * In BasicNetwork this is true only for responses built from a 304.
     */
    public final boolean notModified;

    public NetworkResponse(int statusCode, byte[] data, Map<String, String> headers, boolean notModified, long networkTimeMs) {
        this.statusCode = statusCode;
        this.data = data;
        this.responseHeaders = headers;
        this.notModified = notModified;
    }
}
