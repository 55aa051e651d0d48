/*
 * Signal-only events about channel reconnection, malfunction and closure; the classes carry no
 * data, so subscribers go by type alone.
 */
package com.zennotor.vcc.shared.communication

sealed class ChannelEvent {
    class ChannelsReconnectingEvent: ChannelEvent() {}

    class ChannelsReconnectFinishedEvent: ChannelEvent() {}

    class ChannelsReconnectFailedEvent: ChannelEvent() {}

    class ChannelMalfunctionEvent: ChannelEvent() {}

    class AllInteractionChannelsClosedEvent: ChannelEvent() {}
}
