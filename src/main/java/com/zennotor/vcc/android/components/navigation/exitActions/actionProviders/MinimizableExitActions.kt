/*
 * Exit behaviour where Livebank can be closed while the interaction lives on. exitCC and
 * minimizeLivebank close the Livebank screen directly. exitNWC picks its dialog from a
 * configuration flag. On top of the base dependencies, it uses the interaction object to decide
 * whether the session and media should be torn down as well.
 */
package com.zennotor.vcc.android.components.navigation.exitActions.actionProviders

import com.gartenix.javax.inject.Inject
import com.gartenix.reactivex.schedulers.Schedulers
import com.gartenix.timber.log.Timber
import com.zennotor.util.extensions.subscribeWithDefaults
import com.zennotor.vcc.android.components.initializing.flowcontrol.session.SessionTerminator
import com.zennotor.vcc.android.components.interaction.closing.InteractionTerminator
import com.zennotor.vcc.android.feature.interactionView.navigation.InteractionNavigatorProvider
import com.zennotor.vcc.android.feature.interactionView.navigation.application.ApplicationNavigatorGetter
import com.zennotor.vcc.android.interaction.mediacontrol.InteractionMediaTerminator
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider
import com.zennotor.vcc.shared.interaction.IInteractionObject

import strings.StringLookup

class MinimizableExitActions @Inject constructor(
        navigatorProvider: InteractionNavigatorProvider,
        applicationNavigatorGetter: ApplicationNavigatorGetter,
        interactionTerminator: InteractionTerminator,
        private val interactionMediaTerminator: InteractionMediaTerminator,
        private val interactionObject: IInteractionObject,
        sessionTerminator: SessionTerminator,
        private val applicationConfigurationProvider: IClientApplicationConfigurationProvider
) : BaseExitActionsProvider(navigatorProvider,
        applicationNavigatorGetter,
        interactionTerminator,
        sessionTerminator)  {

    /**
     * Runs only while the interaction object is not initialized. It is fire-and-forget:
     * termination runs on the io scheduler, and the result goes to the default handlers with no
     * follow-up.
     */
    private fun terminateSessionIfNotNeeded() {
        if(!interactionObject.isInitialized())
            sessionTerminator
                    .terminateSession()
                    .subscribeOn(Schedulers.io())
                    .subscribeWithDefaults()
    }

    override fun exitCC() {
        Timber.d(StringLookup.get(15740))

        terminateSessionIfNotNeeded()

        // Checks the same condition again, so the session and the media are torn down together or
        // not at all. An initialized interaction keeps both and only loses the Livebank screen.
        if (!interactionObject.isInitialized()) {
            interactionMediaTerminator.closeInteractionMedia()
        }

        // Reached in both cases. The close does not wait for the session termination started
        // above.
        applicationNavigator.closeLivebank()
    }

    override fun exitNWC() {
        // When the flag is true, the dialog offers CloseLivebank and that choice closes Livebank.
        // When it is false, only Disconnect or Cancel have an effect.
        if (applicationConfigurationProvider.showOptionReturnToBanking) {
            callUserDisconnectOrCloseDecision()
        } else {
            callUserDisconnectDecision()
        }
    }

    override fun minimizeLivebank(){
        applicationNavigator.closeLivebank()
    }
}
