package com.zennotor.vcc.android.events.hold

/**
 * The Interaction has been put on hold
 */
class InteractionBeginHoldEvent
