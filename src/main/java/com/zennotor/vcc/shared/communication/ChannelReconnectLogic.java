/*
 * Keeps the reconnect state of one channel and decides, after each failure, whether to schedule
 * another reconnect or abort the channel. handleChannelFailure checks three things under
 * stateSyncObject: the tries counter, the time since the first reconnect and the number of recent
 * reconnect events. It then either aborts the channel or starts a one-shot Timer that runs
 * attemptReconnect. attemptReconnect doubles the delay, capped by the time left, and calls
 * reconnectChannel.reconnect(). channelConnected resets state, fully or only partly, and sends a
 * receiver report; the peer's report reaches handleReceiverReport, which resends buffered content
 * and then allows sending.
 */
package com.zennotor.vcc.shared.communication;

import com.gartenix.timber.log.Timber;
import com.zennotor.util.serializationstream.ByteSerializable;
import com.zennotor.util.serializationstream.WritableStream;
import com.zennotor.util.threading.CriticalSection;
import com.zennotor.util.threading.SyncObject;
import com.zennotor.vcc.android.logging.TraceLog;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.interaction.IInteractionObject;
import com.zennotor.vcc.shared.interaction.ITimeProvider;
import com.zennotor.vcc.shared.transmission.MediaContent;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import strings.StringLookup;

public class ChannelReconnectLogic implements IChannelReconnectLogic {
    /// <summary>
    /// Maximum number of reconnecting tries. After this, channel is aborted.
    /// </summary>
    private int maxTriesCount = 10;
    /// <summary>
    /// Initial delay between connection attempts.
    /// </summary>
    private int initialDelayMs = 25;
    /// <summary>
    /// Time when first reconnecting try started.
    /// </summary>
    private long firstReconnectMs = 0;
    /// <summary>
    /// Maximum time (since first reconnect attempt) before channel is aborted.
    /// </summary>
    private int reconnectTimeoutSec;
    /// <summary>
    /// Current delay between channel creation tries. Increasing after each try.
    /// </summary>
    private long currentDelayMs;
    /// <summary>
    /// Current count of channel creation tries. Used to determine when to close channel.
    /// </summary>
    private int currentTriesCounter;
    /// <summary>
    /// If channel is waiting to another reconnection.
    /// </summary>
    private boolean isReconnecting;
    /// <summary>
    /// True if peer has announced it is ready to receive messages.
    /// </summary>
    public boolean isReadyToReceive;
    /// <summary>
    /// True if media can be transmitted normally.
    /// </summary>
    public boolean isSendingAllowed;
    /**
     * Used by channelConnected: an outage longer than this, and longer than twice the current
     * delay, resets the delay and the tries counter. Like the other tuning fields, it is replaced
     * once remote settings arrive.
     */
    private int maxTimeBetweenReconnectsMs = 5000;
    /// <summary>
    /// Maximum number of reconnecting events allowed per minute.
    /// </summary>
    private int maxReconnectingEventsPerMinute = 30;
    /// <summary>
    /// Times of reconnection attempt events to determine if should abort channel because of reconnecting too many times.
    /// </summary>
    private List<Long> lastReconnectingEvents = new ArrayList<>();
    /// <summary>
    /// Channel representing this logic object.
    /// </summary>
    private IReconnectChannel reconnectChannel;
    /**
     * Guards isReconnecting, the counters, firstReconnectMs and the readiness flags. The caller's
     * thread and the retry Timer's thread both change these.
     */
    private SyncObject stateSyncObject = new SyncObject(StringLookup.get(17296 /*0x4390*/));
    /**
     * Holds outgoing content so that handleReceiverReport can resend it. It also carries the last
     * received sequence number that channelConnected reports.
     */
    private ChannelBuffer channelBuffer = new ChannelBuffer();
    /**
     * Set when failure handling aborts the channel and cleared only by reset. While it is set,
     * handleChannelFailure returns at once.
     */
    private boolean isAborted;
    /**
     * Ticks at the most recent channelConnected call. It is null until the first one, which is how
     * channelConnected tells a first connection from a reconnection.
     */
    private Long lastConnectedTime;
    private ITimeProvider timeProvider;
    IInteractionObject interactionObject;

    /**
     * Field defaults apply until the settings callback runs and replaces four tuning values.
     * reconnectTimeoutSec stays 0 until then.
     */
    public ChannelReconnectLogic(ITimeProvider timeProvider, IClientApplicationConfigurationProvider clientApplicationConfigurationProvider, IInteractionObject interactionObject)  {
        this.timeProvider = timeProvider;
        this.interactionObject = interactionObject;
        this.lastConnectedTime = null;
        clientApplicationConfigurationProvider.invokeWhenRemoteSettingsAvailable(settings -> {
                ChannelReconnectLogic.this.initialDelayMs = settings.getReconnectInitialDelayMs();
                ChannelReconnectLogic.this.maxTriesCount = settings.getReconnectMaxTriesCount();
                ChannelReconnectLogic.this.maxTimeBetweenReconnectsMs = settings.getReconnectMaxTimeBetweenReconnectsMs();
                ChannelReconnectLogic.this.reconnectTimeoutSec = settings.getReconnectTimeoutSec();

                Timber.d(StringLookup.get(17302 /*0x4396*/), new
                        Object[]{
                                ChannelReconnectLogic.this.initialDelayMs,
                        ChannelReconnectLogic.this.maxTriesCount,
                        ChannelReconnectLogic.this.maxTimeBetweenReconnectsMs,
                        ChannelReconnectLogic.this.reconnectTimeoutSec});
        });
    }

    /**
     * Appends the current wall-clock time and drops the oldest entry. The list therefore holds at
     * most maxReconnectingEventsPerMinute entries: with 30, the 31st add removes index 0 and
     * leaves 30. Which entries fall within the last minute is decided later, in
     * getReconnectingMonitorEventCount.
     */
    private void addReconnectingMonitorEvent() {
        synchronized (lastReconnectingEvents) {
            lastReconnectingEvents.add(System.currentTimeMillis());
            if (lastReconnectingEvents.size() > maxReconnectingEventsPerMinute) {
                lastReconnectingEvents.remove(0);
            }
        }
    }

    /**
     * Runs on the retry Timer thread. It acts only if isReconnecting is still set:
     * handleChannelFailure sets it, and reset clears it if the channel connected meanwhile, which
     * turns a pending timer into a no-op.
     */
    private void attemptReconnect()  {
        final CriticalSection criticalSection = new CriticalSection(stateSyncObject);
        try {
            criticalSection.lock();
            if (isReconnecting) {
                // Zero means no reconnect round is in progress. The first attempt stamps the start
                // of the overall timeout window, and reset sets it back to zero.
                if (firstReconnectMs == 0) {
                    firstReconnectMs = timeProvider.getMsSinceZeroHour();
                }

                // Cleared before the reconnect, so a failure of this attempt passes the
                // isReconnecting check in handleChannelFailure and can schedule the next one.
                isReconnecting = false;

                Timber.d(StringLookup.get(17297 /*0x4391*/), new
                        Object[]{
                                reconnectChannel.getContentType(),
                        currentDelayMs,
                        currentTriesCounter + 1});
                Timber.d(StringLookup.get(17298 /*0x4392*/), new
                        Object[]{
                                getReconnectingMonitorEventCount(), maxReconnectingEventsPerMinute});

                // The new delay is used by the timer of the next failure. This attempt has already
                // waited the old currentDelayMs.
                currentDelayMs = getNextReconnectDelayMs();
                currentTriesCounter++;
                addReconnectingMonitorEvent();
            } else {
                // Returning inside try still runs the finally unlock, and it skips the reconnect
                // call below.
                return;
            }
        } catch (Exception ex) {
            // After an exception the lock is still released and execution still falls through to
            // reconnect().
            Timber.e(ex, StringLookup.get(17299 /*0x4393*/));
        } finally {
            criticalSection.unlock();
        }

        // Called after unlocking, so stateSyncObject is not held while the channel reconnects.
        this.reconnectChannel.reconnect();
    }

    /**
     * Doubles the current delay, caps it at the time left in the reconnectTimeoutSec window and
     * never returns a negative value. Example: with delay 25, timeout 30 s and 29,960 ms elapsed,
     * timeLeft is 40, so the result is min(50, 40) = 40. Once the window is used up, the result is
     * 0.
     */
    private long getNextReconnectDelayMs() {
        int timePerChannel;
        long timeTakenSinceFirstReconnect;

        timePerChannel = reconnectTimeoutSec * 1000;

        long currentTime = timeProvider.getMsSinceZeroHour();
        timeTakenSinceFirstReconnect = currentTime - firstReconnectMs;

        long timeLeft = timePerChannel - timeTakenSinceFirstReconnect;

        return Math.max(0, Math.min(currentDelayMs * 2, timeLeft));
    }

    /**
     * Counts the stored event times younger than 60,000 ms. Since addReconnectingMonitorEvent
     * keeps at most maxReconnectingEventsPerMinute entries, the count can only reach that limit
     * when all of them fall within the last minute.
     */
    private int getReconnectingMonitorEventCount() {
        int count = 0;

        synchronized (lastReconnectingEvents) {
            for (Long event : lastReconnectingEvents) {
                long lastReconnectingEvent = event;
                if (System.currentTimeMillis() - lastReconnectingEvent < 60000)
                    count++;
            }
        }

        Timber.d(StringLookup.get(17300 /*0x4394*/), new
                Object[]{
                        count,
                maxReconnectingEventsPerMinute});

        return count;
    }

    /**
     * Returns false while no reconnect round has started. Elapsed time is truncated to whole
     * seconds: with timeout 30, 30,999 ms gives delta 30, which is not timed out, while 31,000 ms
     * gives 31, which is.
     */
    private boolean isReconnectingTimeouted() {
        if (firstReconnectMs == 0) {
            return false;
        }

        long currentTime = timeProvider.getMsSinceZeroHour();

        long delta = (currentTime - firstReconnectMs) / 1000;

        if (delta > reconnectTimeoutSec) {
            Timber.d(StringLookup.get(17301 /*0x4395*/), new
                    Object[]{
                            delta, reconnectTimeoutSec});
        }

        return (delta > reconnectTimeoutSec);
    }

    /**
     * Clears the per-connection flags and restarts the timeout window. Only when resetDelays is
     * true does it also restore currentDelayMs to initialDelayMs and zero the tries counter;
     * otherwise the backoff carries over into the next failure.
     */
    private void reset(boolean resetDelays) {
        Timber.d(StringLookup.get(17303 /*0x4397*/), new
                Object[]{
                        reconnectChannel.getContentType()});

        final CriticalSection criticalSection = new CriticalSection(stateSyncObject);
        try {
            criticalSection.lock();
            this.firstReconnectMs = 0;
            // Sending and readiness stay false until the peer's receiver report arrives in
            // handleReceiverReport.
            this.isSendingAllowed = false;
            this.isReconnecting = false;
            this.isReadyToReceive = false;
            this.isAborted = false;

            TraceLog.trace(StringLookup.get(17304 /*0x4398*/));

            if (resetDelays) {
                this.currentDelayMs = initialDelayMs;
                this.currentTriesCounter = 0;
            }

            Timber.d(StringLookup.get(17305 /*0x4399*/), new
                    Object[]{
                            Boolean.valueOf(resetDelays),
                    currentDelayMs,
                    initialDelayMs,
                    currentTriesCounter});
        } catch (Exception ex) {
            Timber.e(ex, StringLookup.get(17306 /*0x439a*/));
            return;
        } finally {
            criticalSection.unlock();
        }
    }

    /// <summary>
    /// Adds media content to transmission buffer.
    /// </summary>
    @Override
    public void aboutToSendContent( MediaContent content) {
        // Every outgoing content is buffered here so it can be resent after a reconnect.
        channelBuffer.add(content);
    }

    /// <summary>
    /// Runs procedure when channel is connected.
    /// </summary>
    @Override
    public void channelConnected() {
        // First connection: full reset of delays and counters.
        if (lastConnectedTime == null) {
            Timber.d(StringLookup.get(17307 /*0x439b*/), new
                    Object[]{
                            reconnectChannel.getContentType()});

            reset(true);
        } else {
            // Reconnection: the time since the previous connect decides whether the reset is full
            // or partial.
            long currentTicks = timeProvider.getTicksSinceZeroHour();
            // Ticks are 100 ns, so 10000 ticks make a millisecond.
            long connectionLostTimeMs = (currentTicks - lastConnectedTime) / 10000;
            long connectionLostTimeSec = connectionLostTimeMs / 1000;

            // A full reset needs both conditions. Example: with max 5000 and delay 400, an
            // interval of 6000 ms exceeds 5000 and 800, so the reset is full, while 3000 ms gives
            // a partial one. With delay 3200, 6000 ms is not above 6400, so the reset is partial.
            boolean isErrorDelayExceeded = connectionLostTimeMs > maxTimeBetweenReconnectsMs
                    && connectionLostTimeMs > currentDelayMs * 2;

            // Reset rudimentary properties of channel, reset may be partial.
            Timber.d(StringLookup.get(17308 /*0x439c*/), new
                    Object[]{
                            reconnectChannel.getContentType(),
                            connectionLostTimeSec,
                            isErrorDelayExceeded,
                            currentDelayMs});
            reset(isErrorDelayExceeded);
        }

        // The next reconnection measures its interval from this connect, not from the failure.
        lastConnectedTime = timeProvider.getTicksSinceZeroHour();

        // Send information about last received sequential number.
        MediaContentReceiverReport receiverReport = new MediaContentReceiverReport(channelBuffer.LastReceivedSequenceNo, reconnectChannel.getContentType());
        // Sent as a Control message numbered by the channel's meta sequence. The serializer writes
        // the report's bytes and returns their length.
        MediaContent reportContent = new MediaContent(MediaContent.MediaContentTypes.Control, reconnectChannel.getNextMetaSeqNo(), timeProvider.getTicksSinceZeroHour(), new ByteSerializable() {
            @Override
            public int serialize( WritableStream stream) {
                stream.put(receiverReport.toBytes(), 0, receiverReport.toBytes().length);

                return receiverReport.toBytes().length;
            }
        });

        Timber.d(StringLookup.get(17309 /*0x439d*/), new
                Object[]{
                        receiverReport, reconnectChannel.getContentType()});
        // Sent straight through the channel rather than through aboutToSendContent, so the report
        // is not buffered for resending.
        reconnectChannel.sendContent(reportContent);
    }

    /// <summary>
    /// Channel unexpectedly disconnected.
    /// </summary>
    @Override
    public void handleChannelFailure() {
        Timber.d(StringLookup.get(17310 /*0x439e*/), new
                Object[]{
                        currentDelayMs,
                currentTriesCounter,
                reconnectChannel.getContentType(),
                isReconnecting,
                getReconnectingMonitorEventCount() >= maxReconnectingEventsPerMinute,
                currentTriesCounter >= maxTriesCount});

        // Once aborted, further failures are ignored until reset runs from initialize or
        // channelConnected.
        if (isAborted)
            return;

        boolean shouldAbort = false;

        boolean tooManyReconnectEvents = false;

        final CriticalSection criticalSection = new CriticalSection(stateSyncObject);
        try {
            criticalSection.lock();
            // A reconnect is already scheduled and not yet attempted, so no second timer is
            // created. The finally block still unlocks.
            if (isReconnecting)
                return;

            // Computed under the lock but acted on after unlocking, together with shouldAbort.
            tooManyReconnectEvents = getReconnectingMonitorEventCount() >= maxReconnectingEventsPerMinute;

            // The tries limit is checked before the timeout. The counter rises once per
            // attemptReconnect, so with maxTriesCount 10 the abort happens on the failure after
            // the 11th attempt.
            if (currentTriesCounter > maxTriesCount) {
                Timber.d(StringLookup.get(17311 /*0x439f*/));
                shouldAbort = true;
            } else if (!isReconnectingTimeouted()) {
                isReconnecting = true;
            } else {
                Timber.d(StringLookup.get(17312 /*0x43a0*/));
                shouldAbort = true;
            }
        } catch (Exception ex) {
            Timber.e(ex, StringLookup.get(17313 /*0x43a1*/));
        } finally {
            criticalSection.unlock();
        }

        // This takes precedence. Even if the checks above set isReconnecting, the channel is
        // notified and aborted instead of a retry being scheduled.
        if (tooManyReconnectEvents) {
            Timber.w(StringLookup.get(17314 /*0x43a2*/), new
                    Object[]{
                            reconnectChannel.getContentType(),
                            getReconnectingMonitorEventCount(),
                                maxReconnectingEventsPerMinute});
            reconnectChannel.notifyAbortByTooManyReconnects();
        }

        if (shouldAbort || tooManyReconnectEvents) {
            Timber.w(StringLookup.get(17315 /*0x43a3*/), new
                    Object[]{
                            reconnectChannel.getContentType()});

            isAborted = true;
            reconnectChannel.abort();
        } else {
            // Each failure creates its own Timer, which is cancelled once its task has run.
            // currentDelayMs is read after the lock is released.
            final Timer retryTimer = new Timer();
            retryTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    try {
                        ChannelReconnectLogic.this.attemptReconnect();
                    } finally {
                        retryTimer.cancel();
                    }
                }
            }, currentDelayMs);
        }
    }

    /// <summary>
    /// Received information about last (peer) received sequential number.
    /// </summary>
    @Override
    public void handleReceiverReport( MediaContentReceiverReport receiverReport) {
        // Reacts to the peer's report: it marks the peer ready and resends every buffered content
        // after the peer's highest received number. isSendingAllowed is raised only after the
        // resend loop, so isSendingAllowed() turns true once the resends are issued.
        Timber.d(StringLookup.get(17316 /*0x43a4*/), new
                Object[]{
                        receiverReport, reconnectChannel.getContentType()});
        this.isReadyToReceive = true;

        TraceLog.trace(StringLookup.get(17317 /*0x43a5*/));

        // Get all messages that the peer has not received, and set allowance for sending messages.
        LinkedList<MediaContent> messagesLeft = channelBuffer.getSince(receiverReport.highestReceivedSeqNo);
        if (messagesLeft.size() > 0) {
            Timber.d(StringLookup.get(17318 /*0x43a6*/), new
                    Object[]{
                            messagesLeft.size(), reconnectChannel.getContentType()});
        }

        // Resend leftover messages.
        for (MediaContent content : messagesLeft) {
            reconnectChannel.sendContent(content);
        }

        Timber.d(StringLookup.get(17319 /*0x43a7*/), new
                Object[]{
                reconnectChannel.getContentType()});

        final CriticalSection criticalSection = new CriticalSection(stateSyncObject);
        try {
            criticalSection.lock();
            isSendingAllowed = true;
        } catch (Exception ex) {
            Timber.e(ex, StringLookup.get(17320 /*0x43a8*/));
            return;
        } finally {
            criticalSection.unlock();
        }
    }

    /// <summary>
    /// Initialize logic same before first communication started.
    /// </summary>
    @Override
    public void initialize( IReconnectChannel reconnectChannel) {
        // The channel must be stored before reset, because reset logs its content type. This
        // method therefore has to run before the failure, connect, report and receive handlers,
        // which all call into reconnectChannel.
        this.reconnectChannel = reconnectChannel;

        Timber.d(StringLookup.get(17321 /*0x43a9*/), new
                Object[]{
                        reconnectChannel.getContentType(), initialDelayMs, maxTriesCount, maxTimeBetweenReconnectsMs, this.reconnectTimeoutSec});
        // Full reset: currentDelayMs takes initialDelayMs, which may already hold the remote
        // setting.
        reset(true);
    }

    @Override
    public boolean isReadyToReceive() {
        TraceLog.trace(StringLookup.get(17322 /*0x43aa*/), new
                Object[]{
                Boolean.valueOf(isReadyToReceive)});
        return this.isReadyToReceive;
    }

    /// <summary>
    /// Should media be transmitted.
    /// </summary>
    @Override
    public boolean isSendingAllowed() {
        return isSendingAllowed;
    }

    /// <summary>
    /// New media content received.
    /// </summary>
    @Override
    public void receivedContent( MediaContent content) {
        // Overwritten with each content's number, so the next receiver report carries the most
        // recently received number, not necessarily the highest.
        channelBuffer.LastReceivedSequenceNo = content.sequenceNo;

        TraceLog.trace(StringLookup.get(17323 /*0x43ab*/), new
                Object[]{
                channelBuffer.LastReceivedSequenceNo,
                reconnectChannel.getContentType()});

    }
}
