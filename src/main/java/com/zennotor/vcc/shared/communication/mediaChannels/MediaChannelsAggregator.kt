package com.zennotor.vcc.shared.communication.mediaChannels

import com.zennotor.vcc.shared.communication.IChannel

/**
 * Used for declare that this class initializes by channelFactory 3 types of media streams: screen, audio and video.
 *
 * From interface declared here, other classes can get access to current media channels.
 */
interface MediaChannelsAggregator {
    /**
     * Each channel stays null until initialize creates it, or when the factory returns null.
     */
    var screenChannel: IChannel?
    var audioChannel: IChannel?
    var videoChannel: IChannel?

    fun close()
    fun initialize()
}
