/*
 * Watches a set of content-type channels and turns their individual events into aggregate
 * callbacks that fire once. monitorChannel registers listeners on each channel; they route close,
 * reconnecting, connected, reconnect-failed and failed-too-many-times events to handlers here,
 * keyed by content type. The set of open types is loaded lazily from getMonitoredContentTypes and
 * shrinks as channels close. When it is empty, allChannelsClosed or reconnectingFailed is raised,
 * each guarded by a test-and-set flag. Subclasses supply the types and the abstract callbacks, and
 * stopMonitoring makes the handlers skip their work until monitorChannel is called again.
 */
package com.zennotor.vcc.shared.communication;

import com.gartenix.timber.log.Timber;
import com.zennotor.util.nio.EmptyListener;
import com.zennotor.util.threading.CriticalSection;
import com.zennotor.util.threading.SyncObject;
import com.zennotor.vcc.shared.transmission.TransmissionContentTypes;

import java.util.HashSet;
import java.util.Timer;
import java.util.TimerTask;

import strings.StringLookup;

public abstract class ChannelsMonitoringBase {
    /// <summary>
    /// Channels that are monitored by this class.
    /// </summary>
    private HashSet<TransmissionContentTypes> channels;
    /**
     * Set by stopMonitoring and cleared by monitorChannel; the handlers check it before raising
     * anything.
     */
    protected boolean isStopped = false;
    /**
     * Guards the channels set.
     */
    private SyncObject channelsSyncObject = new SyncObject(StringLookup.get(23931));
    /**
     * Private and only ever set to true, so allChannelsClosed can fire at most once per instance.
     */
    private boolean eventReconnectingStartedRaised = false;
    /// <summary>
    /// Indicates whether or not reconnecting failed event has been raised.
    /// </summary>
    protected boolean eventReconnectingFailedRaised = false;
    /**
     * Guards eventReconnectingStartedRaised.
     */
    private SyncObject eventRaisedSyncObject = new SyncObject(StringLookup.get(23932));
    /**
     * Guards eventReconnectingFailedRaised, which is shared by both reconnect-failure callbacks.
     */
    private SyncObject eventReconnectingRaisedSyncObject = new SyncObject(StringLookup.get(23933));

    protected ChannelsMonitoringBase() {
    }

    /**
     * If no channels remain open, raises reconnectingFailed once. Otherwise it re-checks itself
     * every 5 s on a new Timer until the set empties or monitoring stops. Example: with two
     * channels open and one failing, the check repeats until the close listener has removed both
     * types. The content type is only passed along to the retry.
     */
    private void handleChannelReconnectingFailed( final TransmissionContentTypes transmissionContentType)  {
        Timber.d(StringLookup.get(23934));
        // Reconnecting failed for channel - raise event if no channels are left, otherwise check again later.
        final CriticalSection criticalSection = new CriticalSection(channelsSyncObject);
        try {
            criticalSection.lock();
            if (!isStopped) {
                initChannels();

                if (channels.size() == 0) {
                    Timber.i(StringLookup.get(23935), this);

                    if (shouldRaiseReconnectingFailedEvent()) {
                        Timber.d(StringLookup.get(23936));
                        reconnectingFailed();
                    }
                } else {
                    Timber.d(StringLookup.get(23937));
                    // The task cancels its own Timer first, then re-enters this method on the
                    // timer thread, where it takes the lock again.
                    final Timer retryTimer = new Timer();
                    retryTimer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            retryTimer.cancel();
                            ChannelsMonitoringBase.this.handleChannelReconnectingFailed(transmissionContentType);
                        }
                    }, 5000);
                }
            }
        } catch (Exception ex) {
            Timber.e(ex, StringLookup.get(23938));
        } finally {
            criticalSection.unlock();

        }
    }

    /// <summary>
    /// Removes channel from monitoring.
    /// </summary>
    private void removeChannel( final TransmissionContentTypes transmissionContentType) {
        // Reached from the close listener. With channels left, channelMalfunction runs after 5 s;
        // once the last one is gone, allChannelsClosed is raised at most once. Removing a type
        // that is already gone changes nothing in the set but still runs these checks.
        final CriticalSection criticalSection = new CriticalSection(channelsSyncObject);
        try {
            initChannels();
            criticalSection.lock();
            channels.remove(transmissionContentType);

            Timber.d(StringLookup.get(23939), new
                    Object[]{
                            transmissionContentType, channels.size()});

            if (!isStopped) {
                if (channels.size() == 0) {
                    Timber.i(StringLookup.get(23940));

                    if (shouldRaiseEvent()) {
                        allChannelsClosed();
                    }
                } else {
                    final Timer retryTimer = new Timer();
                    retryTimer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            retryTimer.cancel();
                            channelMalfunction();
                        }
                    }, 5000);
                }
            }
        } catch (Exception ex) {
            Timber.e(ex, StringLookup.get(23941));
        } finally {
            criticalSection.unlock();
        }
    }

    /// <summary>
    /// Implement in sub classes with conversation/session specific events.
    /// </summary>
    protected abstract void allChannelsClosed();

    /// <summary>
    /// Gets content types left open.
    /// </summary>
    protected HashSet<TransmissionContentTypes> getChannelsLeft() {
        // Returns the same set object that removeChannel edits, not a copy, or null if an
        // exception is caught.
        final CriticalSection criticalSection = new CriticalSection(channelsSyncObject);
        try {
            initChannels();
            criticalSection.lock();
            return channels;
        } catch (Exception ex) {
            Timber.e(ex, StringLookup.get(23942));
            return null;
        } finally {
            criticalSection.unlock();
        }
    }

    /// <summary>
    /// Fetches set of content types to monitor transmission channels for.
    /// </summary>
    protected abstract HashSet<TransmissionContentTypes> getMonitoredContentTypes();

    /// <summary>
    /// Handles reconnect failure after too many times tries.
    /// </summary>
    protected void handleChannelReconnectingFailedTooManyTimes( final TransmissionContentTypes transmissionContentType) {
        // Unlike handleChannelReconnectingFailed, it does not wait for the set to empty. Because
        // it shares the flag with reconnectingFailed, only the first of the two callbacks fires
        // until monitorChannel clears the flag.
        final CriticalSection criticalSection = new CriticalSection(channelsSyncObject);
        try {
            criticalSection.lock();
            if (!isStopped) {
                initChannels();

                if (shouldRaiseReconnectingFailedEvent()) {
                    Timber.d(StringLookup.get(23943));
                    reconnectingFailedTooManyTimes();
                } else {
                    Timber.d(StringLookup.get(23944));
                }
            } else {
                Timber.d(StringLookup.get(23945));
            }
        } catch (Exception ex) {
            Timber.e(ex, StringLookup.get(23946));
            return;
        } finally {
            criticalSection.unlock();
        }
    }

    /// <summary>
    /// Inits channels that should be monitored.
    /// </summary>
    protected void initChannels() {
        // Loads the set once. Later calls keep it, even when it is empty.
        if (channels == null) {
            channels = getMonitoredContentTypes();
            Timber.d(StringLookup.get(23947), new
                    Object[]{
                            channels.size()});
        }
    }

    /**
     * Empty hooks that subclasses may override. The listeners registered in monitorChannel call
     * these, and channelMalfunction is also called from removeChannel's timer.
     */
    protected void handleChannelReconnecting( TransmissionContentTypes transmissionContentType) {
    }

    protected void handleChannelReconnectFinished( TransmissionContentTypes transmissionContentType) {
    }

    protected void channelMalfunction() {
    }

    /// <summary>
    /// Reconnecting failed for all channels.
    /// </summary>
    protected abstract void reconnectingFailed();

    /// <summary>
    /// Attemts to reconnect channel failed too many times.
    /// </summary>
    protected abstract void reconnectingFailedTooManyTimes();

    /// <summary>
    /// Set monitoring for channel.
    /// </summary>
    public void monitorChannel( IChannel channel,  final TransmissionContentTypes transmissionContentType) {
        // Clears the stop flag and the reconnecting-failed flag, so a new round can raise a
        // failure callback again. The channels set and eventReconnectingStartedRaised are left as
        // they are. Each listener captures transmissionContentType, so events from this channel
        // act on its type.
        Timber.d(StringLookup.get(23948), new
                Object[]{
                transmissionContentType});
        this.isStopped = false;

        final CriticalSection criticalSection = new CriticalSection(eventReconnectingRaisedSyncObject);
        try {
            criticalSection.lock();
            eventReconnectingFailedRaised = false;
        } catch (Exception ex) {
            Timber.e(ex, StringLookup.get(23949));
        } finally {
            criticalSection.unlock();
        }

        channel.setMonitoringChannelClosedListener(new EmptyListener() {
            @Override
            public void handle() {
                ChannelsMonitoringBase.this.removeChannel(transmissionContentType);
            }
        });

        channel.setMonitoringChannelReconnectingListener(new EmptyListener() {
            @Override
            public void handle() {
                ChannelsMonitoringBase.this.handleChannelReconnecting(transmissionContentType);
            }
        });

        channel.setMonitoringChannelConnected(new EmptyListener() {
            @Override
            public void handle() {
                ChannelsMonitoringBase.this.handleChannelReconnectFinished(transmissionContentType);
            }
        } );

        channel.setMonitoringChannelReconnectingFailedListener(new EmptyListener() {
            @Override
            public void handle() {
                ChannelsMonitoringBase.this.handleChannelReconnectingFailed(transmissionContentType);
            }
        } );

        channel.setMonitoringChannelReconnectingFailedTooManyTimesListener(new EmptyListener() {
            @Override
            public void handle() {
                ChannelsMonitoringBase.this.handleChannelReconnectingFailedTooManyTimes(transmissionContentType);
            }
        } );
    }

    /// <summary>
    /// Checks if reconnecting started event has been raised.
    /// </summary>
    protected boolean shouldRaiseEvent() {
        // Test-and-set: the first caller gets true and every later caller gets false.
        final CriticalSection criticalSection = new CriticalSection(eventRaisedSyncObject);
        try {
            criticalSection.lock();
            if (eventReconnectingStartedRaised) {
                return false;
            } else {
                eventReconnectingStartedRaised = true;
                return true;
            }
        } catch (Exception ex) {
            Timber.e(ex, StringLookup.get(23950));
            return false;
        } finally {
            criticalSection.unlock();
        }
    }

    /// <summary>
    /// Event for multiple channels is raised only once.
    /// </summary>
    /// <returns>True if event not raised before.</returns>
    protected boolean shouldRaiseReconnectingFailedEvent() {
        // Test-and-set on the flag that monitorChannel clears. It returns true once per monitoring
        // round.
        final CriticalSection criticalSection = new CriticalSection(eventReconnectingRaisedSyncObject);
        try {
            criticalSection.lock();
            if (eventReconnectingFailedRaised) {
                return false;
            } else {
                eventReconnectingFailedRaised = true;
                return true;
            }
        } catch (Exception ex) {
            Timber.e(ex, StringLookup.get(23951));
            return false;
        } finally {
            criticalSection.unlock();
        }
    }

    /// <summary>
    /// Stops monitoring channels.
    /// </summary>
    public void stopMonitoring() {
        // Only sets the flag. A pending retry in handleChannelReconnectingFailed ends on its next
        // run because it checks isStopped.
        this.isStopped = true;

        Timber.d(StringLookup.get(23952));
    }
}
