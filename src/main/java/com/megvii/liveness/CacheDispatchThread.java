/*
 * Loads cache headers from disk, then serves queued requests from the cache or passes them on. At
 * start it creates the cache directory, or reads the header of every existing file into the cache
 * and deletes files whose header cannot be read. It then loops forever taking requests from the
 * first queue. A fresh entry is parsed and delivered. A soft-expired entry is delivered as
 * intermediate and the request is then forwarded. A miss or a hard-expired entry goes straight to
 * the second queue. The loop ends only when the thread is interrupted while quit is true.
 */
package com.megvii.liveness;

import android.os.Process;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.concurrent.BlockingQueue;

import strings2.StringDecoder;

public class CacheDispatchThread extends Thread {
    /**
     * Copied once when the class loads, so later changes to Logger2.enabled do not affect this
     * thread.
     */
    public static final boolean DEBUG = Logger2.enabled;
    /**
     * Holds the constructor's cacheQueue; run blocks on it for each incoming request.
     */
    public final BlockingQueue<Request<?>> requestQueue;
    /**
     * Holds the constructor's networkQueue, despite its name; misses, hard-expired entries and
     * soft-expired refreshes are all put here.
     */
    public final BlockingQueue<Request<?>> deliveryQueue;

    /**
     * Must actually be a DiskBasedCache, because run casts it without checking and would throw
     * ClassCastException otherwise.
     */
    public final Cache diskCache;
    /**
     * Must be an ExecutorDelivery, since both delivery paths cast it and post through its
     * responsePoster.
     */
    public final AsyncCallback delivery;
    /**
     * Volatile so a write from another thread is seen, but it is read only after take() is
     * interrupted, so the caller must set it and also interrupt the thread.
     */
    public volatile boolean quit = false;


    public CacheDispatchThread(BlockingQueue<Request<?>> cacheQueue, BlockingQueue<Request<?>> networkQueue, Cache diskCache, AsyncCallback delivery) {
        this.requestQueue = cacheQueue;
        this.deliveryQueue = networkQueue;
        this.diskCache = diskCache;
        this.delivery = delivery;
    }

    @Override
    public void run() {
        if (DEBUG) Logger2.debug(StringDecoder.decode(54380));
        // Lowers the thread's priority so disk scanning and parsing compete less with the UI
        // thread.
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);

        // 初始化磁盘缓存：创建缓存目录，或读取已有缓存文件的头信息
        DiskBasedCache cache = (DiskBasedCache) diskCache;
        // Locks the cache object so this scan and putEntry calls are not interleaved with other
        // code synchronizing on the same cache.
        synchronized (cache) {
            if (!cache.rootDirectory.exists()) {
                // A failed mkdirs is only logged; the thread still enters the request loop with an
                // empty cache.
                if (!cache.rootDirectory.mkdirs()) {
                    Logger2.error(StringDecoder.decode(54381), cache.rootDirectory.getAbsolutePath());
                }
            } else {
                File[] files = cache.rootDirectory.listFiles();
                // listFiles returns null on an I/O error; in that case the scan is skipped and
                // nothing is loaded.
                if (files != null) {
                    for (File file : files) {
                        try {
                            long entrySize = file.length();
                            DiskBasedCache.CountingInputStream stream = new DiskBasedCache.CountingInputStream(
                                    new BufferedInputStream(new FileInputStream(file)), entrySize);
                            try {
                                DiskBasedCache.CacheHeader header = DiskBasedCache.CacheHeader.readHeader(stream);
                                // The entry size is taken from the file length on disk, not from
                                // anything stored in the header.
                                header.size = entrySize;
                                cache.putEntry(header.key, header);
                            } finally {
                                stream.close();
                            }
                        } catch (IOException e) {
                            // Any file that fails to open or parse is deleted, so a corrupt entry
                            // cannot be read again on the next start.
                            file.delete();
                        }
                    }
                }
            }
        }

        while (true) {
            try {
                // Blocks until a request arrives; an interrupt here is what lets the loop check
                // quit.
                final Request<?> request = requestQueue.take();
                request.addMarker(StringDecoder.decode(54382));

                // 取出这个请求对应的缓存条目，如果没有这个条目，那么不在缓存
                final Cache.CacheEntry entry = ((DiskBasedCache) diskCache).get(request.url);
                // Entries are looked up by request.url, so requests that share a URL share one
                // cache entry.
                if (entry == null) {
                    request.addMarker(StringDecoder.decode(54383));
                } else if (entry.ttl < System.currentTimeMillis()) {
                    // 缓存时间到了
                    request.addMarker(StringDecoder.decode(54384));
                    // A hard-expired entry is attached to the request, which then falls through to
                    // the put on the second queue.
                    request.cacheEntry = entry;
                } else {
                    // 如果有缓存条目，执行parseNetworkResponse，返回数据集
                    request.addMarker(StringDecoder.decode(54385));
                    // Builds a 200 response from the cached body and headers so the request's own
                    // parser handles cached and network data the same way.
                    NetworkResponse response = new NetworkResponse(200, entry.data, entry.responseHeaders, false, 0L);
                    RequestCallbacks requestCallbacks = request.parseNetworkResponse(response);
                    request.addMarker(StringDecoder.decode(54386));

                    // Soft TTL passed but hard TTL not: the cached result is still delivered,
                    // marked intermediate, and a refresh is scheduled.
                    if (entry.softTtl < System.currentTimeMillis()) {
                        request.addMarker(StringDecoder.decode(54387));
                        request.cacheEntry = entry;
                        requestCallbacks.intermediate = true;

                        // Handed to ResponseDeliveryRunnable; when it runs, it puts the request on
                        // the second queue, and an interrupt during that put is dropped.
                        Runnable dispatch = new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    deliveryQueue.put(request);
                                } catch (InterruptedException e) {
                                    // Not much we can do about this.
                                }
                            }
                        };
                        ExecutorDelivery executorDelivery = (ExecutorDelivery) delivery;
                        // Set before posting, on both the soft-expired and the fresh path.
                        request.delivered = true;
                        request.addMarker(StringDecoder.decode(54388));
                        executorDelivery.responsePoster.execute(
                                executorDelivery.new ResponseDeliveryRunnable(request, requestCallbacks, dispatch));
                    } else {
                        // 如果没有超时，请求正常返回，虽然数据是有的
                        ExecutorDelivery executorDelivery = (ExecutorDelivery) delivery;
                        request.delivered = true;
                        request.addMarker(StringDecoder.decode(54389));
                        executorDelivery.responsePoster.execute(
                                executorDelivery.new ResponseDeliveryRunnable(request, requestCallbacks, null));
                    }
                    // Skips the put below, so a request answered from a fresh entry is not also
                    // forwarded by this loop.
                    continue;
                }

                // Reached only on a miss or a hard-expired entry.
                deliveryQueue.put(request);
            } catch (InterruptedException e) {
                // Without quit, an interrupt is ignored and the loop waits for the next request.
                if (quit) {
                    return;
                }
            }
        }
    }

}
