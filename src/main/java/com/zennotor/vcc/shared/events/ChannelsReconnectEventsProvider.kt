/*
 * Exposes four observable streams about channel reconnection: reconnecting, all interaction
 * channels closed, reconnect failed and reconnect finished. Each stream is typed to its own
 * ChannelEvent subtype.
 */
package com.zennotor.vcc.shared.events

import com.gartenix.reactivex.Observable
import com.zennotor.vcc.shared.communication.ChannelEvent

interface ChannelsReconnectEventsProvider {
    val channelsReconnectingEventStream: Observable<ChannelEvent.ChannelsReconnectingEvent>

    val allInteractionChannelsClosedEventStream: Observable<ChannelEvent.AllInteractionChannelsClosedEvent>

    val channelsReconnectFailedEventStream: Observable<ChannelEvent.ChannelsReconnectFailedEvent>

    val channelsReconnectFinishedEventStream: Observable<ChannelEvent.ChannelsReconnectFinishedEvent>
}
