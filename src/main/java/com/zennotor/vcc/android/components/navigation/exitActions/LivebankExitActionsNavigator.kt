/*
 * Turns each exit-related user event into one ExitActionsProvider action. Most overrides log and
 * forward; backButtonPressed and exitButtonPressed pick the action from session mode, interaction
 * state, whether the interaction object is initialized and whether the interaction navigator can
 * be looked up, with back falling through to exitButtonPressed. exitButtonPressed is an ordered
 * ladder where the first match returns, so reordering its checks changes which exit some sessions
 * get.
 */
package com.zennotor.vcc.android.components.navigation.exitActions

import com.gartenix.javax.inject.Inject
import com.gartenix.javax.inject.Singleton
import com.gartenix.timber.log.Timber
import com.zennotor.vcc.android.communication.ExternalAppCommunicationApi
import com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.SessionProvider
import com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.SessionProvider.SessionMode
import com.zennotor.vcc.android.feature.interactionView.navigation.InteractionNavigator
import com.zennotor.vcc.android.feature.interactionView.navigation.InteractionNavigatorProvider
import com.zennotor.vcc.android.feature.interactionView.navigation.ScreenType
import com.zennotor.vcc.android.interaction.objectcontrol.interactionstate.InteractionStateProvider
import com.zennotor.vcc.android.rest.InteractionType
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider
import com.zennotor.vcc.shared.interaction.InteractionObject
import com.zennotor.vcc.shared.interaction.InteractionObjectState

import kotlin.UninitializedPropertyAccessException

import strings.StringLookup

@Singleton
internal open class LivebankExitActionsNavigator @Inject constructor(
    protected val applicationConfigurationProvider: IClientApplicationConfigurationProvider,
    protected val navigatorProvider: InteractionNavigatorProvider,
    protected val sessionProvider: SessionProvider,
    protected val exitActionsProvider: ExitActionsProvider,
    protected val interactionStateProvider: InteractionStateProvider,
    protected val interactionObject: InteractionObject,
    protected val externalAppCommunicationApi: ExternalAppCommunicationApi
) : ExitActionsNavigator {

    /**
     * Stays false until the remote-settings callback registered in init runs, and is never reset;
     * while false, exitButtonPressed goes straight to disconnectAndClose.
     */
    private var remoteSettingsAvailable = false

    init {
        applicationConfigurationProvider.invokeWhenRemoteSettingsAvailable { remoteSettingsAvailable = true }
    }

    /**
     * Resolved through the provider on every access rather than cached; an
     * UninitializedPropertyAccessException from this lookup is what
     * isInteractionNavigatorAvailable treats as no navigator.
     */
    private val interactionNavigator: InteractionNavigator
        get() = navigatorProvider.getInteractionNavigator()

    private val sessionMode: SessionMode
        get() = sessionProvider.sessionMode

    private val mainScreen: ScreenType
        get() = interactionNavigator.mainInteractionScreenType

    private val visibleScreen: ScreenType?
        get() = if (isInteractionNavigatorAvailable) {
            interactionNavigator.visibleScreenType
        } else null

    private val isInteractionNavigatorAvailable: Boolean
        get() {
            // Probes by performing the lookup; only UninitializedPropertyAccessException is
            // caught, so any other exception from the provider reaches the caller.
            try {
                interactionNavigator
                return true
            } catch (ex: UninitializedPropertyAccessException) {
            }
            return false
        }

    override fun sessionExpired() {
        Timber.d(StringLookup.lookup(5415))
        exitActionsProvider.exitSessionExpired()
    }

    override fun terminateLivebank() {
        Timber.d(StringLookup.lookup(5416))
        exitActionsProvider.terminateLivebank()
    }

    override fun exitSummaryPressed() {
        if (sessionProvider.sessionMode == SessionMode.CC.ChatWithCc) {
            Timber.d(StringLookup.lookup(5412))
            exitActionsProvider.openInteractionView()
        } else {
            Timber.d(StringLookup.lookup(5413))
            exitActionsProvider.exitSummary()
        }
    }

    override fun screenSharingMinimize() {
        Timber.d(StringLookup.lookup(5414))
        exitActionsProvider.screenSharingMinimize()
    }

    override fun backButtonPressed() {
        Timber.d(StringLookup.lookup(5394))
        // A chat interaction showing a presentation screen goes back to the interaction view
        // instead of exiting.
        if (interactionObject.isInitialized() && visibleScreen?.isPresentation() == true
            && interactionObject.interactionType == InteractionType.Chat
        ) {
            exitActionsProvider.openInteractionView()
            return
        }

        // Chat opened over a different main screen goes back to the previous screen; &&
        // short-circuits, so mainScreen is only read once visibleScreen equals CHAT, which
        // requires the navigator to be available.
        if (interactionObject.isInitialized() && visibleScreen == ScreenType.CHAT && mainScreen != ScreenType.CHAT) {
            exitActionsProvider.openPreviousScreen()
            return
        }
        // Anything else is treated as the exit button, which logs and decides on its own.
        exitButtonPressed()
    }

    override fun disconnectPressed() {
        Timber.d(StringLookup.lookup(5395))
        exitActionsProvider.askForDisconnect()
    }

    override fun exitButtonPressed() {
        Timber.d(StringLookup.lookup(5396))
        // Before remote settings arrive no other state is consulted: a held interaction, for
        // example, still gets disconnectAndClose rather than askForDisconnect.
        if (!remoteSettingsAvailable) {
            Timber.d(StringLookup.lookup(5397))
            exitActionsProvider.disconnectAndClose()
            return
        }

        if (sessionProvider.sessionMode == SessionMode.Uninitialized) {
            Timber.d(StringLookup.lookup(5398))
            exitActionsProvider.disconnectAndClose()
            return
        }

        // Transfer and hold states ask for confirmation whatever the session mode or
        // initialization, but only after the two checks above have passed.
        if (interactionStateProvider.state == InteractionObjectState.Transfer ||
            interactionStateProvider.state == InteractionObjectState.OnHold ||
            interactionStateProvider.state == InteractionObjectState.BeginHold
        ) {
            Timber.d(StringLookup.lookup(5410))
            exitActionsProvider.askForDisconnect()
            return
        }

        // Must stay ahead of the broader is SessionMode.CC rule below, since the first match
        // returns; an uninitialized AvWithCc session without a navigator ends here with
        // exitInitialization.
        if (!interactionObject.isInitialized() && !isInteractionNavigatorAvailable && sessionMode == SessionMode.CC.AvWithCc) {
            Timber.d(StringLookup.lookup(5399))
            exitActionsProvider.exitInitialization()
            return
        }

        if (!interactionObject.isInitialized() && !isInteractionNavigatorAvailable && sessionMode is SessionMode.CC) {
            Timber.d(StringLookup.lookup(5400))
            exitActionsProvider.disconnectAndClose()
            return
        }

        // This rule and the next split every uninitialized non-CC session by NoWaiting, so past
        // them an uninitialized interaction always has a CC session mode.
        if (!interactionObject.isInitialized() &&
            sessionProvider.sessionMode !is SessionMode.CC &&
            sessionMode == SessionMode.NoWaiting
        ) {
            Timber.d(StringLookup.lookup(5401))
            exitActionsProvider.disconnectAndClose()
            return
        }

        if (!interactionObject.isInitialized() &&
            sessionProvider.sessionMode !is SessionMode.CC &&
            sessionMode != SessionMode.NoWaiting
        ) {
            Timber.d(StringLookup.lookup(5402))
            exitActionsProvider.askForDisconnect()
            return
        }

        // By the earlier returns, this is reached only for an uninitialized CC session whose
        // navigator is available; in these two states it minimizes, otherwise the mode rules below
        // decide.
        if (!interactionObject.isInitialized() &&
            (interactionStateProvider.state == InteractionObjectState.InitializationInProgress ||
                interactionStateProvider.state == InteractionObjectState.InitializedWithId) &&
            sessionMode is SessionMode.CC
        ) {
            Timber.d(StringLookup.lookup(5403))
            exitActionsProvider.minimizeLivebank()
            return
        }

        // An initialized interaction without a navigator always asks before any mode-based exit is
        // tried; this path logs nothing.
        if (interactionObject.isInitialized() && !isInteractionNavigatorAvailable) {
            exitActionsProvider.askForDisconnect()
            return
        }

        if (sessionMode == SessionMode.CC.AvWithCc) {
            Timber.d(StringLookup.lookup(5404))
            exitActionsProvider.minimizeLivebank()
            return
        }

        if (sessionMode is SessionMode.CC) {
            Timber.d(StringLookup.lookup(5405))
            exitActionsProvider.exitCC()
            return
        }

        if (sessionMode == SessionMode.NonCc) {
            Timber.d(StringLookup.lookup(5406))
            exitActionsProvider.askForDisconnect()
            return
        }

        if (!interactionObject.isInitialized() && sessionMode == SessionMode.NoWaiting) {
            Timber.d(StringLookup.lookup(5407))
            exitActionsProvider.disconnectAndClose()
            return
        }

        if (interactionObject.isInitialized() && sessionMode == SessionMode.NoWaiting) {
            Timber.d(StringLookup.lookup(5408))
            exitActionsProvider.exitNWC()
            return
        }

        // Fallback for any combination no rule above matched, logged as a warning and answered
        // with askForDisconnect.
        Timber.w(StringLookup.lookup(5409))
        exitActionsProvider.askForDisconnect()
    }

    override fun exitErrorScreenPressed() {
        Timber.d(StringLookup.lookup(5411))
        exitActionsProvider.exitError()
    }
}
