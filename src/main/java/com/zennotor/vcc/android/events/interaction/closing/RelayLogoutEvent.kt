package com.zennotor.vcc.android.events.interaction.closing

/**
 * This event is sent after a logout from the Interaction Relay
 */
internal class RelayLogoutEvent
