/*
 * Sends a request through the HTTP stack and turns the outcome into a NetworkResponse, looping
 * until it returns, throws, or the retry policy runs out. Each pass builds conditional headers
 * from the request's cache entry and maps the response headers case-insensitively. It answers a
 * 304 from the cached entry and reads any body through buffers from byteArrayPool. Timeouts, 401
 * and 403 replies and bodiless I/O failures go to attemptRetry, which changes the request's
 * RetryPolicy and then either returns so the loop sends again or rethrows.
 */
package com.megvii.liveness;

import android.os.SystemClock;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import strings2.StringDecoder;

public class BasicNetwork implements Network {

    public static final boolean debug;
    public final Marker httpStack;
    public final ByteArrayPool byteArrayPool;

    static {
        debug = Logger2.enabled;
    }

    public BasicNetwork(Marker httpStack, ByteArrayPool byteArrayPool) {
        this.httpStack = httpStack;
        this.byteArrayPool = byteArrayPool;
    }

    public NetworkResponse performRequest(Request<?> request) throws RequestException {
        long requestStart = SystemClock.elapsedRealtime();

        // Each iteration is one attempt; the next one starts only when attemptRetry returns
        // normally.
        while(true) {
            ProtocolLine httpResponse = null;
            Object responseContents = null;
            Object responseHeaders = Collections.<String, String>emptyMap();

            try {
                Map<String, String> headers = new HashMap();
                this.addCacheHeaders(headers, request.cacheEntry);
                // The stack is cast to HurlStack, so a stack of any other Marker type fails here
                // with ClassCastException.
                httpResponse = ((HurlStack)this.httpStack).performRequest(request, headers);
                StatusLine statusLine = httpResponse.getVersion();
                int statusCode = statusLine.getStatusCode();
                responseHeaders = headersToMap(httpResponse.getHeaders());
                if (statusCode == 304) {
                    // With no cache entry there is nothing to serve, so the 304 is returned with a
                    // null body.
                    if (request.cacheEntry == null) {
                        return new NetworkResponse(304, (byte[])null, (Map)responseHeaders, true, SystemClock.elapsedRealtime() - requestStart);
                    }

                    Cache.CacheEntry entry = request.cacheEntry;
                    // Fresh headers are merged into the stored entry in place, overriding
                    // same-named values, and the cached bytes become the body.
                    entry.responseHeaders.putAll((Map)responseHeaders);
                    return new NetworkResponse(304, entry.data, entry.responseHeaders, true, SystemClock.elapsedRealtime() - requestStart);
                }

                if (httpResponse.extra != null) {
                    responseContents = this.readResponseBody(httpResponse.extra);
                } else {
                    // A response without an entity still gets an empty, non-null body, so a
                    // failing status builds an error response instead of retrying as bodiless.
                    responseContents = new byte[0];
                }

                long requestLifetime = SystemClock.elapsedRealtime() - requestStart;
                logSlowRequest(requestLifetime, request, (byte[])responseContents, statusLine);
                if (statusCode < 200 || statusCode > 299) {
                    throw new IOException();
                }

                return new NetworkResponse(statusCode, (byte[])responseContents, (Map)responseHeaders, false, SystemClock.elapsedRealtime() - requestStart);
            } catch (SocketTimeoutException e) {
                // On timeout, attemptRetry either throws TimeoutError once retries are used up or
                // returns so the loop resends.
                attemptRetry(StringDecoder.decode(3933), request, new TimeoutError());
            } catch (MalformedURLException e) {
                throw new RuntimeException(StringDecoder.decode(3932) + request.url, e);
            } catch (IOException e) {
                // No response object means nothing arrived, so the failure is wrapped and thrown
                // without retry.
                if (httpResponse == null) {
                    throw new WrappedException(e);
                }

                int statusCode = httpResponse.getVersion().getStatusCode();
                Object[] objects = new Object[]{statusCode, request.url};
                Logger2.formatMessage(StringDecoder.decode(3929), objects);
                RequestException exception;
                String cause;

                if (responseContents != null) {
                    NetworkResponse networkResponse = new NetworkResponse(statusCode, (byte[]) responseContents, (Map) responseHeaders, false, SystemClock.elapsedRealtime() - requestStart);
                    // 401 and 403 are retried as WrappedApiError; other 4xx codes throw
                    // ParamsHeader and all remaining codes throw ConnectionError, neither retried,
                    // e.g. 404 gives ParamsHeader, 503 ConnectionError.
                    if (statusCode != 401 && statusCode != 403) {
                        if (statusCode >= 400 && statusCode <= 499) {
                            throw new ParamsHeader(networkResponse);
                        }

                        if (statusCode < 500 || statusCode > 599) {
                            throw new ConnectionError(networkResponse);
                        }
                        throw new ConnectionError(networkResponse);
                    }

                    exception = new WrappedApiError(networkResponse);
                    cause = StringDecoder.decode(3930);
                } else {
                    // Reached when a response arrived but its body was never read; this case is
                    // retried.
                    exception = new RetryException();
                    cause = StringDecoder.decode(3931);
                }

                attemptRetry(cause, request, (RequestException) exception);
            }
        }
    }

    public final void logSlowRequest(long requestLifetime, Request<?> request, byte[] responseContents, StatusLine statusLine) {
        Object[] objects;
        Object size;

        // Logs when debug is set or the attempt took over 3000 ms; e.g. 3200 ms is logged even
        // with debug off, 2000 ms is not.
        if (debug || requestLifetime > 3000L) {
            if (responseContents != null) {
                size = responseContents.length;
            } else {
                size = StringDecoder.decode(3934);
            }

            objects = new Object[]{request, requestLifetime, size, statusLine.getStatusCode(), request.retryPolicy.currentRetryCount};
            Logger2.formatMessage(StringDecoder.decode(3935), objects);
        }

    }

    public static Map<String, String> headersToMap(Header[] headers) {
        // Keys compare case-insensitively, so names differing only by case collapse to one entry
        // and the later header's value wins.
        Map<String, String> result = new TreeMap(String.CASE_INSENSITIVE_ORDER);

        for(int i = 0; i < headers.length; ++i) {
            result.put(headers[i].getName(), headers[i].getValue());
        }

        return result;
    }

    public final byte[] readResponseBody(HttpBody entity) throws ConnectionError, IOException {
        // The content length only sizes the stream's initial buffer; the loop below reads until
        // end of stream regardless.
        PoolingByteArrayOutputStream bytes = new PoolingByteArrayOutputStream(this.byteArrayPool, (int)entity.getContentLength());
        byte[] buffer = null;

        byte[] body;
        try {
            InputStream in = entity.getContent();
            if (in != null) {
                buffer = this.byteArrayPool.getBuf(1024);

                int count;
                while((count = in.read(buffer)) != -1) {
                    bytes.write(buffer, 0, count);
                }

                body = bytes.toByteArray();
            } else {
                // A null content stream counts as a connection failure rather than an empty body.
                throw new ConnectionError();
            }
        } finally {
            try {
                // A failed close is only logged, so it neither hides the body nor replaces an
                // exception already in flight.
                entity.close();
            } catch (IOException e) {
                Logger2.debug(StringDecoder.decode(3941));
            }

            this.byteArrayPool.returnBuf(buffer);
            bytes.close();
        }

        return body;
    }

    public final void addCacheHeaders(Map<String, String> headers, Cache.CacheEntry entry) {
        if (entry != null) {
            if (entry.etag != null) {
                headers.put(StringDecoder.decode(3936), entry.etag);
            }

            // lastModified is epoch milliseconds; zero or negative sends no date header.
            if (entry.lastModified > 0L) {
                Date refTime = new Date(entry.lastModified);
                String[] dateFormats = DateParser.DATE_FORMATS;

                String pattern = StringDecoder.decode(3939);
                String formatted = DateParser.DateFormatCache.getFormat(pattern).format(refTime);
                headers.put(StringDecoder.decode(3940), formatted);
            }

        }
    }

    /**
     * Counts one retry and doubles the timeout, then returns so the caller tries again or rethrows
     * the given exception; either way the request gets a marker with the prefix and the timeout
     * before doubling.
     */
    public static void attemptRetry(String logPrefix, Request<?> request, RequestException exception) throws RequestException {
        RetryPolicy retryPolicy = request.retryPolicy;
        int oldTimeout = retryPolicy.currentTimeoutMs;

        try {
            retryPolicy.currentRetryCount++;
            // Adds the timeout to itself: 2500 ms becomes 5000 ms for the next attempt.
            retryPolicy.currentTimeoutMs = (int)((float) retryPolicy.currentTimeoutMs + retryPolicy.currentTimeoutMs * 1.0f);

            // With maxNumRetries 1, the first call raises the count to 1 and returns, the second
            // raises it to 2 and throws.
            if (!(retryPolicy.currentRetryCount <= retryPolicy.maxNumRetries)) {
                throw exception;
            }
        } catch (RequestException e) {
            Object[] objects = new Object[]{logPrefix, oldTimeout};
            request.addMarker(String.format(StringDecoder.decode(3928), objects));
            throw e;
        }

        Object[] objects = new Object[]{logPrefix, oldTimeout};
        request.addMarker(String.format(StringDecoder.decode(3927), objects));
    }
}
