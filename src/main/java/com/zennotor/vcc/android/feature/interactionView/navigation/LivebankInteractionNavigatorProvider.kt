/*
 * Holds at most one InteractionNavigator. Attaching replaces whatever is held. Detaching clears it
 * only for the same navigator. Reading while none is attached throws
 * UninitializedPropertyAccessException.
 */
package com.zennotor.vcc.android.feature.interactionView.navigation

import com.gartenix.javax.inject.Inject
import com.gartenix.javax.inject.Singleton
import kotlin.UninitializedPropertyAccessException

@Singleton
class LivebankInteractionNavigatorProvider @Inject constructor() : InteractionNavigatorProvider {
    private var interactionNavigatorWrapper: InteractionNavigator? = null

    override fun attachInteractionNavigator(interactionNavigatorWrapper: InteractionNavigator) {
        this.interactionNavigatorWrapper = interactionNavigatorWrapper
    }

    override fun detachInteractionNavigator(navigator: InteractionNavigator) {
        // This check keeps a late detach from an earlier screen from clearing a navigator attached
        // after it.
        if (interactionNavigatorWrapper == navigator) {
            interactionNavigatorWrapper = null
        }
    }

    override fun getInteractionNavigator(): InteractionNavigator {
        return interactionNavigatorWrapper ?: throw UninitializedPropertyAccessException()
    }
}
