package com.zennotor.vcc.android.events.mbank.interaction

import com.zennotor.vcc.android.rest.InteractionType
import proxy.StringLookup

/**
 * Event asking whether to disconnect the other existing interaction
 *
 * @property interactionType the [InteractionType] value to be set
 */
data class InteractionExistsDisconnectOtherQuestionEvent(private val interactionType: InteractionType) {
    /**
     * interactionType is private but still drives the generated equals and hashCode.
     */
    override fun toString(): String {
        return StringLookup.lookup(13147) + interactionType + ")"
    }
}
