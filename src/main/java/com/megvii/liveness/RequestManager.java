package com.megvii.liveness;

import android.content.Context;
import android.content.pm.PackageManager;

import java.io.File;
import java.util.LinkedList;
import java.util.Queue;

import strings.StringDecoder;

/**
 * Process-wide holder of one request queue. Only the application context is kept, so no Activity
 * is retained.
 */
public class RequestManager {
    public static RequestManager instance;
    public static Context appContext;
    public int timeoutMs;
    public RequestQueue requestQueue;

    /**
     * The first caller's context builds the instance; contexts passed later are ignored.
     */
    public static synchronized RequestManager getInstance(Context context) {
        RequestManager requestManager;
        synchronized (RequestManager.class) {
            if (instance == null) {
                instance = new RequestManager(context);
            }
            requestManager = instance;
        }
        return requestManager;
    }

    public RequestManager(Context context) {
        appContext = context.getApplicationContext();
        this.requestQueue = getRequestQueue();
    }

    public <T> boolean add(Request<T> request) {
        // Returns false only when no queue can be built because no context was ever supplied.
        if (getRequestQueue() == null) {
            return false;
        }
        // No retries and a backoff multiplier of 1.0, with timeoutMs as the timeout.
        request.retryPolicy = new RetryPolicy(this.timeoutMs, 0, 1.0f);
        RequestQueue queue = getRequestQueue();
        request.requestQueue = queue;
        synchronized (queue.currentRequests) {
            queue.currentRequests.add(request);
        }
        request.sequence = queue.sequenceGenerator.incrementAndGet();
        request.addMarker(StringDecoder.decode(15333));
        // Requests that must not be cached skip the cache queue and go straight to the network.
        if (!request.shouldCache) {
            queue.networkQueue.add(request);
        } else {
            synchronized (queue.waitingRequests) {
                String cacheKey = request.url;
                // Requests are deduplicated by URL. Later requests for a URL already in flight are
                // parked in a list under that URL rather than dispatched.
                if (queue.waitingRequests.containsKey(cacheKey)) {
                    // a request with the same key is already in flight; park this one
                    Queue waiting = queue.waitingRequests.get(cacheKey);
                    if (waiting == null) {
                        waiting = new LinkedList<>();
                    }
                    waiting.add(request);
                    queue.waitingRequests.put(cacheKey, waiting);
                    if (DebugLog.enabled) {
                        DebugLog.verbose(StringDecoder.decode(15334), cacheKey);
                    }
                } else {
                    // A null entry marks the URL as in flight with no waiting requests yet.
                    queue.waitingRequests.put(cacheKey, null);
                    queue.cacheQueue.add(request);
                }
            }
        }
        return true;
    }

    /**
     * Built lazily on first use: a 5 MiB (5242880-byte) disk cache, a 4096-byte buffer pool and 4
     * network dispatcher threads.
     */
    public RequestQueue getRequestQueue() {
        if (this.requestQueue == null) {
            Context context = appContext;
            if (context == null) {
                return null;
            }
            Context applicationContext = context.getApplicationContext();
            File cacheDir = new File(applicationContext.getCacheDir(), StringDecoder.decode(15332));
            int i = 0;
            try {
                String packageName = applicationContext.getPackageName();
                int versionCode = applicationContext.getPackageManager().getPackageInfo(packageName, 0).versionCode;
            } catch (PackageManager.NameNotFoundException e) {
            }
            HurlStack stack = new HurlStack(null);
            BasicNetwork network = new BasicNetwork(stack, new ByteArrayPool(4096));
            RequestQueue queue = new RequestQueue(new DiskBasedCache(cacheDir, 5242880), network, 4);
            // stop any running dispatchers before starting fresh ones
            CacheDispatcher cacheDispatcher = queue.cacheDispatcher;
            if (cacheDispatcher != null) {
                cacheDispatcher.quit = true;
                cacheDispatcher.interrupt();
            }
            for (NetworkDispatcher dispatcher : queue.dispatchers) {
                if (dispatcher != null) {
                    dispatcher.quit = true;
                    dispatcher.interrupt();
                }
            }
            (queue.cacheDispatcher = new CacheDispatcher(queue.cacheQueue, queue.networkQueue, queue.cache, queue.delivery)).start();
            // i is still 0 here, so every dispatcher slot gets a fresh thread.
            for (; i < queue.dispatchers.length; i++) {
                NetworkDispatcher dispatcher = new NetworkDispatcher(queue.networkQueue, queue.network, queue.cache, queue.delivery);
                queue.dispatchers[i] = dispatcher;
                dispatcher.start();
            }
            this.requestQueue = queue;
        }
        return this.requestQueue;
    }
}
