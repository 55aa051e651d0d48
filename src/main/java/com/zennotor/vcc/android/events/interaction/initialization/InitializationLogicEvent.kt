package com.zennotor.vcc.android.events.interaction.initialization

/**
 * Event indicating some type of initialization logic that requires UI handling
 * @property type Type of initialization logic event
 */
data class InitializationLogicEvent(val type: Type) {
    /**
     * Types of initialization logic events
     */
    enum class Type {
        /** Event to trigger showing waiting view during initialization */
        SHOW_WAITING_VIEW
    }
}
