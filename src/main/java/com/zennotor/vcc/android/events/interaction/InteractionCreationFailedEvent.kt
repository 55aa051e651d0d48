/*
 * Event for failed interaction creation; its constructor is internal, so only code in the same
 * module can create it.
 */
package com.zennotor.vcc.android.events.interaction

import strings.StringLookup

/**
 * Interaction creation failed event
 */
class InteractionCreationFailedEvent
internal constructor(
    val title: String? = null,
    val message: String = StringLookup.get(9683),
    val exception: Throwable? = null
) {

    // Uses the exception's message when it is non-null; otherwise falls back to the stored
    // message.
    val safeMessage: String get() = exception?.message ?: message
}
