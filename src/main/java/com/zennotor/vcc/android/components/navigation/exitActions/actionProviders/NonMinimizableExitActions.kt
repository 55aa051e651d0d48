/*
 * Exit behaviour where Livebank cannot be minimized. Every exit either forces the client closed or
 * asks the user whether to disconnect, so choosing Cancel keeps both the interaction and Livebank
 * open. It needs only the base class dependencies.
 */
package com.zennotor.vcc.android.components.navigation.exitActions.actionProviders

import com.gartenix.javax.inject.Inject
import com.gartenix.timber.log.Timber
import com.zennotor.vcc.android.components.initializing.flowcontrol.session.SessionTerminator
import com.zennotor.vcc.android.components.interaction.closing.InteractionTerminator
import com.zennotor.vcc.android.feature.interactionView.navigation.InteractionNavigatorProvider
import com.zennotor.vcc.android.feature.interactionView.navigation.application.ApplicationNavigatorGetter

import strings.StringLookup

class NonMinimizableExitActions @Inject constructor(
        interactionNavigatorProvider: InteractionNavigatorProvider,
        applicationNavigatorGetter: ApplicationNavigatorGetter,
        interactionTerminator: InteractionTerminator,
        sessionTerminator: SessionTerminator
) : BaseExitActionsProvider(interactionNavigatorProvider,
        applicationNavigatorGetter,
        interactionTerminator,
        sessionTerminator)  {

    override fun exitCC() {
        Timber.d(StringLookup.get(6128))
        // Forces the client closed directly, with no dialog and no session termination.
        interactionTerminator.closeClientForced()
    }

    override fun exitNWC() {
        callUserDisconnectDecision()
    }

    /**
     * A minimize request becomes the disconnect question, because this variant has no way to hide
     * Livebank while keeping the interaction.
     */
    override fun minimizeLivebank(){
        callUserDisconnectDecision()
    }
}
