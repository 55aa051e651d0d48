/*
 * Builds an incoming stream handler for a channel and attaches the four given listeners before
 * returning it. The concrete type depends on whether the channel reports itself as empty. Listener
 * wiring happens through the handler's overridable add methods, so on an empty channel every
 * listener passed in is silently discarded by the no-op subclass.
 */
package com.zennotor.vcc.shared.media

import com.zennotor.util.Action0
import com.zennotor.util.Action1
import com.zennotor.vcc.android.rest.StreamState
import com.zennotor.vcc.shared.communication.IChannel
import com.zennotor.vcc.shared.configuration.IMediaConfiguration
import com.zennotor.vcc.shared.helpers.DataContractSerializer

object IncomingMediaStreamFactory {
    @JvmStatic
    fun createStreamHandler(
        channel: IChannel,
        player: IStreamPlayer,
        dataSerializer: DataContractSerializer,
        mediaConfiguration: IMediaConfiguration,
        startOfStreamListener: Action0,
        endOfStreamListener: Action0,
        streamStateChangedListener: Action1<StreamState>,
        insufficientBandwidthAvailableForStreamListener: Action0
    ): IncomingMediaStreamHandler {
        // For an empty channel this picks the no-op handler, so no channel callbacks are
        // registered and none of the listeners below are stored.
        val handler = if (channel.isEmptyChannel)
            EmptyIncomingMediaStreamHandler(channel, player, dataSerializer, mediaConfiguration)
        else
            IncomingMediaStreamHandler(channel, player, dataSerializer, mediaConfiguration)
        // These run after construction, so the handler's channel callbacks may already be
        // registered before any listener is present.
        handler.addStartOfStreamListener(startOfStreamListener)
        handler.addEndOfStreamListener(endOfStreamListener)
        handler.addStreamStateChangedListener(streamStateChangedListener)
        handler.addInsufficientBandwidthAvailableForStreamListener(
            insufficientBandwidthAvailableForStreamListener
        )
        return handler
    }
}
