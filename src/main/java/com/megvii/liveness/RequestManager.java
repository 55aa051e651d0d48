/*
 * Process-wide holder of one Volley RequestQueue, built lazily from the application context with a
 * disk cache and four network threads. getInstance creates the single RequestManager. add gives
 * each request a retry policy with timeoutMs and no retries, then queues it.
 */
package com.megvii.liveness;

import android.content.Context;
import android.content.pm.PackageManager;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.ByteArrayPool;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;

import java.io.File;

import strings.StringDecoder;

public class RequestManager {
    public static RequestManager instance;
    public static Context appContext;
    public int timeoutMs;
    public RequestQueue requestQueue;

    /**
     * The synchronized method and the inner block both lock RequestManager.class, so concurrent
     * first calls create only one instance.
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
        // Stores the application context statically, so queue creation does not depend on the
        // caller's context staying alive.
        appContext = context.getApplicationContext();
        this.requestQueue = getRequestQueue();
    }

    /**
     * Returns false without queueing when no queue can be built. The policy is timeoutMs per
     * attempt, 0 retries and a backoff multiplier of 1.0, and timeoutMs starts at 0 here.
     */
    public <T> boolean add(Request<T> request) {
        if (getRequestQueue() == null) {
            return false;
        }
        request.setRetryPolicy(new DefaultRetryPolicy(this.timeoutMs, 0, 1.0f));
        getRequestQueue().add(request);
        return true;
    }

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
            // The disk cache is capped at 5242880 bytes (5 MiB), the byte-array pool holds 4096
            // bytes, and there are 4 network dispatcher threads; start launches the dispatchers.
            RequestQueue queue = new RequestQueue(new DiskBasedCache(cacheDir, 5242880), network, 4);
            queue.start();
            this.requestQueue = queue;
        }
        return this.requestQueue;
    }
}
