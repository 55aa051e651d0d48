/*
 * Periodically passes each connection from getConnections to checkConnection, which closes
 * connections whose q() value is below a threshold. startMonitoring schedules a single-thread task
 * that runs every timeoutNanos. Each run sets the threshold to now minus 1.5 timeouts.
 * stopMonitoring shuts the executor down. The lock guards timeoutNanos and the start and stop
 * paths, which call scheduleChecks and cancelTasks while holding it.
 */
package websocket;

import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import M7.d_2;
import strings2.StringDecoder;

/**
 * Handler that, while monitoring, periodically closes connections whose last
 * response is older than 1.5 times the timeout.
 */
public abstract class IdleChecker extends BaseHandler {

    public final Logger logger = LoggerFactory.getLogger(IdleChecker.class);

    public boolean started, enabled;

    /**
     * The 60-second default is both the check period and two thirds of the idle limit.
     */
    public long timeoutNanos = TimeUnit.SECONDS.toNanos(60);

    public boolean closing = false;

    public ScheduledExecutorService executor;

    public ScheduledFuture checkTask;

    public final Object lock = new Object();

    public void startMonitoring() {
        synchronized (lock) {
            // A zero or negative timeout only logs a trace and schedules nothing.
            if (timeoutNanos > 0) {
                logger.trace(StringDecoder.decode(39717));
                closing = true;
                scheduleChecks();
            } else {
                logger.trace(StringDecoder.decode(39716));
            }
        }
    }

    public void stopMonitoring() {
        synchronized (lock) {
            // Does nothing when no executor or task exists, so a repeated stop has no effect.
            if (executor != null || checkTask != null) {
                closing = false;
                logger.trace(StringDecoder.decode(39718));
                cancelTasks();
            }
        }
    }

    public final void cancelTasks() {
        if (executor != null) {
            executor.shutdownNow();
            executor = null;
        }
        if (checkTask != null) {
            checkTask.cancel(false);
            checkTask = null;
        }
    }

    public final void checkConnection(final MessageSink socket, final long idleThreshold) {
        if (!(socket instanceof d_2)) {
            return;
        }

        final d_2 channel = (d_2) socket;

        // Non-d_2 sockets were skipped above. Status 1006 is the WebSocket abnormal-closure code.
        if (channel.q() < idleThreshold) {
            logger.trace(StringDecoder.decode(39719), channel);
            final int statusCode = 1006;
            final String reason = StringDecoder.decode(39720);
            channel.e(statusCode, reason);

        } else if (channel.v()) {
           channel.z();
        } else {
            logger.trace(StringDecoder.decode(39721), channel);
        }
    }

    public abstract Collection getConnections();

    public boolean isStarted() {
        return started;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public final void scheduleChecks() {
        // Clears any earlier executor first, so starting twice leaves one task.
        cancelTasks();
        executor = Executors.newSingleThreadScheduledExecutor(new T7.d_2(StringDecoder.decode(39722)));
        final Runnable task = new Runnable() {
            public ArrayList<MessageSink> connections = new ArrayList<>();

            @Override
            public void run() {
                connections.clear();
                try {
                    connections.addAll(getConnections());
                    long idleThreshold;
                    synchronized (lock) {
                        // With the 60 s default, the threshold is now minus 90 000 000 000 ns.
                        idleThreshold = (long) (System.nanoTime() - (timeoutNanos * 1.5));
                    }
                    for (MessageSink socket : connections) {
                        checkConnection(socket, idleThreshold);
                    }
                } catch (Exception e) { }
                connections.clear();
            }
        };
        // The first run comes after one timeout, then once per timeout.
        checkTask = executor.scheduleAtFixedRate(task, timeoutNanos, timeoutNanos, TimeUnit.NANOSECONDS);
    }

    public void setStarted(boolean started) {
        this.started = started;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }


}
