package com.megvii.liveness;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.Queue;

import strings2.StringDecoder;

/**
 * Base HTTP request. Queue order comes from sequence alone, so sequence must be set before any
 * comparison.
 */
public abstract class Request<T> implements Comparable {
    /**
     * An event log tracing the lifetime of this request; for debugging.
     */
    public final Logger2.SplitTimer eventLog =
            Logger2.SplitTimer.TIMING_ENABLED ? new Logger2.SplitTimer() : null;

    /**
     * Request method code of this request.
     */
    public final int method;

    /**
     * URL of this request.
     */
    public final String url;

    /**
     * Hash of the URL's host.
     */
    public final int trafficStatsTag;

    /**
     * Listener interface for errors.
     */
    public NetworkClient.ErrorListener responseListener;

    /**
     * Retry policy for this request.
     */
    public RetryPolicy retryPolicy;

    /**
     * Whether or not this request has been canceled.
     */
    public boolean canceled = false;

    /**
     * The request serial number.  This controls the ordering in which requests
     * are serviced.
     */
    public Integer sequence;

    /**
     * Should this request be cached?
     */
    public boolean shouldCache = true;

    /**
     * The Request's priority, when sorting in the RequestQueue.
     */
    public enum Priority {
        LOW,
        NORMAL,
        HIGH,
        IMMEDIATE
    }

    /**
     * The request queue this request is associated with.
     */
    public RequestQueue queue;
    public Cache.CacheEntry cacheEntry = null;

    /**
     * Creates a new request with the given method.
     *
     * @param url           URL to fetch the client at
     * @param errorListener Error listener
     */
    public Request(int method, String url, NetworkClient.ErrorListener errorListener) {
        // Every request starts with a default RetryPolicy. trafficStatsTag is the host's hash, or
        // 0 when there is no host.
        this.method = method;
        this.url = url;
        this.responseListener = errorListener;
        setRetryPolicy(new RetryPolicy());
        trafficStatsTag = getHostHash(url);
    }

    /**
     * Converts <code>url</code> into a hashcode of its host.
     *
     * @param url Request URL.
     * @return Hashcode of URL's host component, or 0 if there is none.
     */
    public static int getHostHash(String url) {
        String host = null;
        // A null or empty url skips parsing and yields 0.
        if (!TextUtils.isEmpty(url)) {
            Uri tempURI = Uri.parse(url);
            if (tempURI == null) {
                return 0;
            }

            host = tempURI.getHost();
            if (host == null) {
                return 0;
            }
        }
        return host != null ? host.hashCode() : 0;
    }

    /**
     * Sets the retry policy for this request.
     *
     * @return This Request object to allow for chaining.
     */
    public Request<?> setRetryPolicy(RetryPolicy retryPolicy) {
        this.retryPolicy = retryPolicy;
        return this;
    }

    /**
     * Returns a list of extra HTTP headers to go along with this request.
     */
    public Map<String, String> getHeaders() {
        // Empty, never null, because callers putAll the result directly.
        return Collections.emptyMap();
    }

    /**
     * Returns a list of extra HTTP parameters to go along with this request.
     */
    public Map<String, String> getParams() {
        // null means no body, so getBody and getRawBody both return null.
        return null;
    }

    /**
     * Returns the raw body to be sent.
     *
     * @deprecated
     */
    @Deprecated
    public byte[] getRawBody() {
        Map<String, String> params = getParams();
        // Empty params also give no body rather than an empty one.
        if (params != null && params.size() > 0) {
            return encodeParameters(params, StringDecoder.decode(7933));
        }
        return null;
    }

    /**
     * Converts <code>params</code> into an application/x-www-form-urlencoded
     * encoded string.
     */
    public final byte[] encodeParameters(Map<String, String> params, String paramsEncoding) {
        // Each pair ends with '&', so a trailing '&' remains: {a=1, b=2} becomes "a=1&b=2&" in the
        // map's iteration order. A null key or value makes URLEncoder throw NullPointerException.
        StringBuilder encodedParams = new StringBuilder();
        try {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                encodedParams.append(URLEncoder.encode(entry.getKey(), paramsEncoding));
                encodedParams.append('=');
                encodedParams.append(URLEncoder.encode(entry.getValue(), paramsEncoding));
                encodedParams.append('&');
            }
            return encodedParams.toString().getBytes(paramsEncoding);
        } catch (UnsupportedEncodingException uee) {
            // An unknown encoding name is rethrown unchecked, with the name appended to the
            // message.
            throw new RuntimeException(StringDecoder.decode(7928) + paramsEncoding, uee);
        }
    }

    /**
     * Adds an event to this request's event log; for debugging.
     */
    public void addMarker(String tag) {
        // eventLog is null when timing is off, so this check must come before any use of it.
        if (Logger2.SplitTimer.TIMING_ENABLED) {
            this.eventLog.addSplit(tag, Thread.currentThread().getId());
        }
    }

    /**
     * Removes this request from its queue, hands requests waiting on the same
     * URL to the cache queue and dumps the event log; for debugging.
     */
    public void finish(final String tag) {
        RequestQueue queue = this.queue;
        if (queue != null) {
            // The listener is cleared under the same lock that guards removal from
            // currentRequests.
            synchronized (queue.currentRequests) {
                clearListener();
                queue.currentRequests.remove(this);
            }
            synchronized (queue.finishedListeners) {
                // Listeners run while the finishedListeners lock is held, so adding or removing
                // listeners from another thread waits until they all return.
                for (RequestQueue.RequestFinishedListener listener : queue.finishedListeners) {
                    listener.onRequestFinished(this);
                }
            }
            if (shouldCache) {
                synchronized (queue.waitingRequests) {
                    // Waiting requests are keyed by URL, and every one of them moves to the cache
                    // queue at once.
                    String cacheKey = this.url;
                    Collection waitingRequests = (Queue) queue.waitingRequests.remove(cacheKey);
                    if (waitingRequests != null) {
                        if (Logger2.DEBUG) {
                            Logger2.verbose(StringDecoder.decode(7932), waitingRequests.size(), cacheKey);
                        }
                        queue.cacheQueue.addAll(waitingRequests);
                    }
                }
            }
        }
        if (Logger2.SplitTimer.TIMING_ENABLED) {
            final long threadId = Thread.currentThread().getId();
            // The split and dump always happen on the main thread; from other threads they are
            // posted there but keep the calling thread's id.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                Handler mainThread = new Handler(Looper.getMainLooper());
                mainThread.post(new Runnable() {
                    @Override
                    public void run() {
                        eventLog.addSplit(tag, threadId);
                        eventLog.dump(Request.this.toString());
                    }
                });
            } else {
                eventLog.addSplit(tag, threadId);
                eventLog.dump(Request.this.toString());
            }
        }
    }

    /**
     * Parses the raw network response into a response of this request's type.
     *
     * @param response client from the network
     * @return The parsed response
     */
    public abstract NetworkClient<T> parseNetworkResponse(NetworkResponse response);

    /**
     * Delivers a response to the listener.
     *
     * @param response client to deliver
     */
    public abstract void deliverResponse(T response);

    /**
     * Requests are ordered by sequence number (FIFO).
     */
    @Override
    public int compareTo(Object other) {
        // Lower sequence sorts first. Both sequences must be non-null and close enough that their
        // difference fits in an int.
        return this.sequence.intValue() - ((Request) other).sequence.intValue();
    }


    /**
     * Removes the error listener from this request.
     */
    public void clearListener() {
        responseListener = null;
    }

    /**
     * Returns the body to be sent.
     */
    public byte[] getBody() {
        Map<String, String> params = getParams();
        // null when there are no params, so no body is written.
        if (params != null && params.size() > 0) {
            return encodeParameters(params, StringDecoder.decode(7929));
        }
        return null;
    }

    /**
     * Returns the content type of the request body.
     */
    public String getBodyContentType() {
        return StringDecoder.decode(7930) + StringDecoder.decode(7931);
    }

    @Override
    public String toString() {
        // The priority shown is always NORMAL; the class holds no priority field.
        String tag = StringDecoder.decode(7934) + Integer.toHexString(trafficStatsTag);
        String prefix = StringDecoder.decode(7935);
        String separator = StringDecoder.decode(7936);
        return prefix + url + separator + tag + separator + Priority.NORMAL + separator + sequence;
    }
}
