package com.zennotor.vcc.android.events.hold

/**
 * On hold has been confirmed
 */
class InteractionOnHoldEvent
