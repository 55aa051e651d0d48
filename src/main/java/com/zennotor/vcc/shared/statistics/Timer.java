/*
 * Schedules the tick at a fixed rate on one daemon thread, with the future doubling as the running
 * flag, so start and stop are synchronized and repeated calls to either are ignored.
 */
package com.zennotor.vcc.shared.statistics;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Runs the tick every interval milliseconds on a background thread between start() and stop().
 */
public class Timer {
    private final long interval;
    private final Runnable tick;
    private ScheduledExecutorService executor;
    private ScheduledFuture<?> future;

    public Timer(long interval, Runnable tick) {
        this.interval = interval;
        this.tick = tick;
    }

    public synchronized void start() {
        // Already running, so a second start keeps the existing schedule.
        if (future != null) {
            return;
        }
        executor = Executors.newSingleThreadScheduledExecutor(r -> {
            Thread thread = new Thread(r, "StatisticsTimer");
            // A daemon thread does not keep the process alive.
            thread.setDaemon(true);
            return thread;
        });
        // The first tick runs one interval after start, not at once.
        future = executor.scheduleAtFixedRate(tick, interval, interval, TimeUnit.MILLISECONDS);
    }

    public synchronized void stop() {
        if (future == null) {
            return;
        }
        // cancel(false) lets a tick already running finish; nulling both fields afterwards lets a
        // later start build a fresh executor.
        future.cancel(false);
        executor.shutdown();
        future = null;
        executor = null;
    }
}
