package com.zennotor.vcc.android.events.mbank.interaction

import proxy.StringLookup

/**
 * Decision event to contain InteractionExistsDisconnectOther decision data
 *
 * @property interactionExistsDisconnectOtherDecision the [InteractionExistsDisconnectOtherDecision] value to be set
 */
data class InteractionExistsDisconnectOtherDecisionEvent(val interactionExistsDisconnectOtherDecision: InteractionExistsDisconnectOtherDecision) {

    /**
     * Answer to the question whether to disconnect the other existing interaction
     */
    enum class InteractionExistsDisconnectOtherDecision {
        /**
         * The order of these constants fixes their ordinal values, so reordering them changes
         * ordinal() and compareTo results.
         */
        Yes,

        No
    }

    /**
     * Prints the looked-up prefix, then the constant's name, then ")".
     */
    override fun toString(): String {
        return StringLookup.lookup(28494) + interactionExistsDisconnectOtherDecision + ")"
    }
}
