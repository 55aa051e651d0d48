package com.zennotor.vcc.shared.interaction

/**
 * Emits locally made callback events as if the server had sent them.
 */
interface IInteractionCallbackEventsFakeEmitter {
    /**
     * Indicates that interaction has been closed because other tab was selected
     */
    fun emitInteractionClosingDueTabSwitch()
}
