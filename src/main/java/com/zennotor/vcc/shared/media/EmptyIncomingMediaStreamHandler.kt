/*
 * Provides an incoming stream handler that does nothing. Every listener registration, the monitor
 * setter and startPublishing are no-ops, so nothing registered through it is ever called. Because
 * it overrides initializeMediaDataReadyHandler with an empty body, the base class's init block
 * registers no callbacks on the channel. Its samples and control frames are therefore never
 * processed, and the player is never driven.
 */
package com.zennotor.vcc.shared.media

import com.zennotor.util.Action0
import com.zennotor.util.Action1
import com.zennotor.vcc.android.rest.StreamState
import com.zennotor.vcc.shared.communication.IChannel
import com.zennotor.vcc.shared.configuration.IMediaConfiguration
import com.zennotor.vcc.shared.helpers.DataContractSerializer
import com.zennotor.vcc.shared.media.video.incoming.IncomingVideoBandwidthMonitor

class EmptyIncomingMediaStreamHandler(
    channel: IChannel,
    player: IStreamPlayer,
    dataSerializer: DataContractSerializer,
    mediaConfiguration: IMediaConfiguration
) : IncomingMediaStreamHandler(channel, player, dataSerializer, mediaConfiguration) {
    override fun addEndOfStreamListener(action: Action0) {

    }

    override fun addInsufficientBandwidthAvailableForStreamListener(action: Action0) {
    }

    override fun addStartOfStreamListener(action: Action0) {
    }

    override fun addStreamStateChangedListener(action: Action1<StreamState>) {
    }

    /**
     * Runs from the base class init block during construction, so this empty override keeps
     * channel callbacks from being installed.
     */
    override fun initializeMediaDataReadyHandler() {
    }

    /**
     * Unlike the base version, this does not forward to the player, so passing null does not throw
     * here.
     */
    override fun setMonitor(monitor: IncomingVideoBandwidthMonitor?) {
    }

    override fun startPublishing() {
    }

}
