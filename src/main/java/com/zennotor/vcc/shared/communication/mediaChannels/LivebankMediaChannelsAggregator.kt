/*
 * Creates, wires up and tears down the screen, audio and video channels of an interaction, and
 * keeps each as a nullable property that other code reads through the shared interface. initialize
 * must run before close has anything to close. A channel type for which the factory returns null
 * stays null and is skipped on close.
 */
package com.zennotor.vcc.shared.communication.mediaChannels

import com.gartenix.javax.inject.Inject
import com.gartenix.javax.inject.Singleton
import com.gartenix.timber.log.Timber
import com.zennotor.vcc.shared.communication.IChannel
import com.zennotor.vcc.shared.communication.IChannelFactory
import com.zennotor.vcc.shared.communication.IInteractionChannelsMonitoring
import com.zennotor.vcc.shared.transmission.TransmissionContentTypes
import strings.StringLookup

@Singleton
class LivebankMediaChannelsAggregator @Inject
constructor(private val channelFactory: IChannelFactory, private val interactionChannelsMonitoring: IInteractionChannelsMonitoring) : MediaChannelsAggregator {
    override var screenChannel: IChannel? = null
    override var audioChannel: IChannel? = null
    override var videoChannel: IChannel? = null

    override fun close() {
        Timber.i(StringLookup.get(19546))
        // Each close is null-guarded, so calling close before initialize, or for a channel the
        // factory did not create, does nothing for that channel.
        screenChannel?.close()
        audioChannel?.let {
            Timber.i(StringLookup.get(19547))
            it.close()
        }
        videoChannel?.let {
            Timber.i(StringLookup.get(19548))
            it.close()
        }
    }

    override fun initialize() {
        Timber.d(StringLookup.get(19549))

        screenChannel = channelFactory.createChannel(TransmissionContentTypes.Screen)?.also { channel ->
            channelFactory.initializeInteractionChannel(channel, interactionChannelsMonitoring)
            // Only the screen channel starts publishing here; audio and video are only created and
            // bound to monitoring.
            channel.startPublishing()
        }

        Timber.i(StringLookup.get(19550))

        audioChannel = channelFactory.createChannel(TransmissionContentTypes.Audio)?.also { channel ->
            channelFactory.initializeInteractionChannel(channel, interactionChannelsMonitoring)
        }

        Timber.i(StringLookup.get(19551))

        videoChannel = channelFactory.createChannel(TransmissionContentTypes.Video)?.also { channel ->
            channelFactory.initializeInteractionChannel(channel, interactionChannelsMonitoring)
        }
    }
}
