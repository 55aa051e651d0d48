package com.zennotor.vcc.android.feature.interactionView.navigation

/**
 * Provider of [InteractionNavigator]
 */
interface InteractionNavigatorProvider {
    /**
     * Get current instance of [InteractionNavigator] to communicate with vcc activity
     */
    fun getInteractionNavigator(): InteractionNavigator
    /**
     * Attaches an implementation of an interactionNavigator
     */
    fun attachInteractionNavigator(navigator: InteractionNavigator)
    /**
     * Detaches an interaction navigator that was attached, to avoid a memory leak
     */
    fun detachInteractionNavigator(navigator: InteractionNavigator)
}
