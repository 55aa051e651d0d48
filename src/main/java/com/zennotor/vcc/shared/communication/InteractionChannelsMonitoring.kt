/*
 * Tracks which content types are reconnecting and turns channel state changes into ChannelEvent
 * publications on the interaction event aggregator, plus issue reports to the media service. One
 * sync object guards the reconnecting set, and every change to it happens inside a CriticalSection
 * whose unlock sits in finally. The first type to start reconnecting publishes
 * ChannelsReconnectingEvent and reports an unresolved issue. When the last tracked type finishes,
 * ChannelsReconnectFinishedEvent and a resolved report follow, both sent after the lock is
 * released.
 */
package com.zennotor.vcc.shared.communication

import com.gartenix.javax.inject.Inject
import com.gartenix.javax.inject.Singleton
import com.gartenix.timber.log.Timber
import com.zennotor.util.threading.CriticalSection
import com.zennotor.util.threading.SyncObject
import com.zennotor.vcc.android.rest.CommunicationChannelIssuesDto
import com.zennotor.vcc.android.webrtc.WebRtcController
import com.zennotor.vcc.shared.communication.service.IMediaService
import com.zennotor.vcc.shared.events.IInteractionEventAggregator
import com.zennotor.vcc.shared.interaction.IInteractionObject
import com.zennotor.vcc.shared.transmission.TransmissionContentTypes
import strings.StringLookup

@Singleton
class InteractionChannelsMonitoring @Inject constructor(
    private val interactionEventAggregator: IInteractionEventAggregator,
    private val interactionObject: IInteractionObject,
    private val mediaServiceProxy: IMediaService,
    private val webRtcController: WebRtcController
) :
    ChannelsMonitoringBase(), IInteractionChannelsMonitoring {
    /**
     * Single lock for reconnectingChannels; each method builds its own CriticalSection over it.
     */
    private val reconnectingChannelsSyncObject = SyncObject(StringLookup.get(30082))

    /**
     * Guarded by reconnectingChannelsSyncObject. It is reassigned when reconnection fails too many
     * times and cleared in stopMonitoring.
     */
    private var reconnectingChannels = HashSet<TransmissionContentTypes>()

    /**
     * Every event passes through here, so it is logged before being published.
     */
    private fun publishChannelEvent(event: ChannelEvent) {
        Timber.d(StringLookup.get(30087) + event)
        interactionEventAggregator.publish(event)
    }

    override fun allChannelsClosed() {
        publishChannelEvent(ChannelEvent.AllInteractionChannelsClosedEvent())
    }

    /**
     * Does nothing once monitoring is stopped, or when the base class says no event should be
     * raised.
     */
    override fun channelMalfunction() {
        if (this.isStopped || !shouldRaiseEvent()) return
        Timber.e(
            StringLookup.get(30088),
            interactionObject.interactionId, interactionObject.partyId, this.channelsLeft
        )
        publishChannelEvent(ChannelEvent.ChannelMalfunctionEvent())
    }

    /**
     * The set of content types depends on whether WebRTC is available, and a new HashSet is built
     * on each call.
     */
    override fun getMonitoredContentTypes(): HashSet<TransmissionContentTypes> {
        val types = TransmissionContentTypes.values(webRtcController.isWebRtcAvailable)
        return HashSet(listOf(*types))
    }

    /**
     * Only a type already in the set counts, and the result is true when removing it leaves the
     * set empty. Example: with the set {Audio, Video}, finishing Audio leaves {Video} and sends
     * nothing; finishing Video then empties the set and publishes the finished event. A type not
     * in the set leaves the flag false.
     */
    override fun handleChannelReconnectFinished(transmissionContentType: TransmissionContentTypes) {
        Timber.d(
            StringLookup.get(30091),
            this.reconnectingChannels.size,
            transmissionContentType
        )
        val section = CriticalSection(
            reconnectingChannelsSyncObject
        )
        var allChannelsReconnected: Boolean=false
        try{
            section.lock()
            if (reconnectingChannels.contains(transmissionContentType)) {
                Timber.d(
                    StringLookup.get(30092),
                    transmissionContentType,
                    this.reconnectingChannels.contains(transmissionContentType)
                )
                this.reconnectingChannels.remove(transmissionContentType)
                allChannelsReconnected = reconnectingChannels.size == 0
            }
        } catch (e: Exception){
            Timber.w(
                e,
                StringLookup.get(30093)
            )
        }finally{
            section.unlock()
        }
        Timber.d(
            StringLookup.get(30094),
            this.reconnectingChannels.size,
            allChannelsReconnected
        )
        // Runs outside the lock, so subscribers and the service call never hold it.
        if (allChannelsReconnected) {
            Timber.d(StringLookup.get(30095))
            publishChannelEvent(ChannelEvent.ChannelsReconnectFinishedEvent())
            // Reports resolved=true; the callbacks only log success or failure.
            mediaServiceProxy.notifyCommunicationChannelIssues(
                CommunicationChannelIssuesDto().apply { this.isResolved = true },
                { Timber.d(StringLookup.get(30083)) },
                { throwable ->
                    Timber.w(
                        throwable,
                        StringLookup.get(30084)
                    )
                }
            )
        }

    }

    /**
     * The base class is told first. eventsNotRaised is true only when the set was empty before
     * this type was added, so just the first reconnecting type raises events. Example: with an
     * empty set, Audio gives true and the set becomes {Audio}; Video next gives false and the set
     * becomes {Audio, Video}; Audio again gives false and adds no duplicate.
     */
    override fun handleChannelReconnecting(transmissionContentType: TransmissionContentTypes) {
        super.handleChannelReconnecting(transmissionContentType)
        val section = CriticalSection(reconnectingChannelsSyncObject)
        var eventsNotRaised = false
        // With the base flag eventReconnectingFailedRaised set, the set is left alone and
        // eventsNotRaised stays false, so no event or report is sent.
        if (!this.eventReconnectingFailedRaised) {

            try {
                section.lock()

                Timber.d(
                    StringLookup.get(30097),
                    this.reconnectingChannels.size,
                    transmissionContentType
                )

                eventsNotRaised = this.reconnectingChannels.size == 0
                try {
                    if (!this.reconnectingChannels.contains(transmissionContentType)) {
                        Timber.d(
                            StringLookup.get(30098),
                            transmissionContentType
                        )

                        this.reconnectingChannels.add(transmissionContentType)
                    }
                } catch (e: Exception) {
                    Timber.e(e, StringLookup.get(30099))
                }
            } catch (e: Exception) {
                Timber.e(e, StringLookup.get(30099))
            } finally {
                section.unlock()
            }
        }

        Timber.d(
            StringLookup.get(30100),
            eventsNotRaised,
            transmissionContentType,
            this.reconnectingChannels.contains(transmissionContentType)
        )
        if (eventsNotRaised) {
            Timber.d(StringLookup.get(30101))

            publishChannelEvent(ChannelEvent.ChannelsReconnectingEvent())

            // An exception thrown directly by the service call is logged and not propagated.
            try {
                mediaServiceProxy.notifyCommunicationChannelIssues(
                    CommunicationChannelIssuesDto().apply { this.isResolved = false },
                    { Timber.d(StringLookup.get(30085)) },
                    { throwable ->
                        Timber.w(
                            throwable,
                            StringLookup.get(30086)
                        )
                    }
                )
            } catch (e: Exception) {
                Timber.w(StringLookup.get(30102), e);
            }
        }
    }

    /**
     * After the base class handles the failure, swaps in a fresh empty set under the lock, so the
     * next reconnecting type is again treated as the first; no event is published here.
     */
    override fun handleChannelReconnectingFailedTooManyTimes(transmissionContentType: TransmissionContentTypes) {
        super.handleChannelReconnectingFailedTooManyTimes(transmissionContentType)
        val section = CriticalSection(
            reconnectingChannelsSyncObject
        )
        Timber.d(
            StringLookup.get(30104),
            this.reconnectingChannels.size
        )
        try {
            section.lock()
            this.reconnectingChannels = HashSet()
            Timber.d(
                StringLookup.get(30105),
                this.reconnectingChannels.size
            )
        } catch (e: Exception) {
            Timber.e(e, StringLookup.get(30106))
        } finally {
            section.unlock()
        }
    }

    /**
     * Both failure paths publish the same ChannelsReconnectFailedEvent.
     */
    override fun reconnectingFailed() {
        publishChannelEvent(ChannelEvent.ChannelsReconnectFailedEvent())
    }

    override fun reconnectingFailedTooManyTimes() {
        publishChannelEvent(ChannelEvent.ChannelsReconnectFailedEvent())
    }

    /**
     * Clears the set under the lock before the base class stops; there is no catch, so an
     * exception still unlocks and then propagates.
     */
    override fun stopMonitoring() {
        Timber.d(StringLookup.get(30107))
        val section = CriticalSection(reconnectingChannelsSyncObject)
        try {
            section.lock()
            this.reconnectingChannels.clear()
        } finally {
            section.unlock()
        }
        super.stopMonitoring()
    }

}
