/*
 * Lists the interaction screen types; both presentation variants count as presentation.
 */
package com.zennotor.vcc.android.feature.interactionView.navigation

/**
 * Defines different interaction screen types
 */
enum class ScreenType {
    CHAT,
    AUDIO,
    VIDEO,
    PRESENTATION,
    PRESENTATION_CHAT,
    HOLD,
    UPGRADE;

    fun isPresentation() = this == PRESENTATION || this == PRESENTATION_CHAT
}
