/*
 * Routes each exit request to one of three collaborators: the interaction terminator for closing
 * the client, the application navigator for screens and dialogs, or the session terminator for
 * ending the session before Livebank closes. Subclasses implement exitCC, exitNWC and
 * minimizeLivebank using the protected helpers and dependencies here. The dialog helpers ask the
 * navigator for a CloseDecision as a reactive stream, turn any stream error into Cancel, and then
 * act on the decision. Session cleanup subscribes on the io scheduler and closes Livebank from
 * both its error and completion callbacks.
 */
package com.zennotor.vcc.android.components.navigation.exitActions.actionProviders

import com.gartenix.reactivex.schedulers.Schedulers
import com.gartenix.timber.log.Timber
import com.zennotor.util.extensions.subscribeWithDefaults
import com.zennotor.vcc.android.components.initializing.flowcontrol.session.SessionTerminator
import com.zennotor.vcc.android.components.interaction.closing.InteractionTerminator
import com.zennotor.vcc.android.components.navigation.exitActions.ExitActionsProvider
import com.zennotor.vcc.android.feature.interactionView.navigation.ApplicationNavigator
import com.zennotor.vcc.android.feature.interactionView.navigation.ApplicationNavigator.CloseDecision
import com.zennotor.vcc.android.feature.interactionView.navigation.InteractionNavigatorProvider
import com.zennotor.vcc.android.feature.interactionView.navigation.application.ApplicationNavigatorGetter

import strings.StringLookup

abstract class BaseExitActionsProvider(
        protected val navigatorProvider: InteractionNavigatorProvider,
        protected val applicationNavigatorGetter: ApplicationNavigatorGetter,
        protected val interactionTerminator: InteractionTerminator,
        protected val sessionTerminator: SessionTerminator)
    : ExitActionsProvider {

    /**
     * The getter runs on every read, so each use gets whatever navigator
     * applicationNavigatorGetter returns at that moment; nothing is cached between calls.
     */
    protected val applicationNavigator: ApplicationNavigator
        get() = applicationNavigatorGetter.get()

    /**
     * Returns right after subscribing. Livebank is closed later, on whichever thread delivers the
     * termination result.
     */
    private fun cleanupSessionAndCloseLivebank() {
        Timber.d(StringLookup.get(19586))

        // Livebank is closed whether or not the session termination succeeds
        sessionTerminator
                .terminateSession()
                .subscribeOn(Schedulers.io())
                .subscribeWithDefaults({
                    Timber.w(it, StringLookup.get(7539))
                    // Error callback: the failure is only logged, and the close still goes ahead.
                    tryToCloseLivebank()
                },
                {
                    // Completion callback for a successful termination.
                    tryToCloseLivebank()
                })
    }

    /**
     * Catches every exception from closeLivebank and only logs it. An uninitialized lateinit
     * property inside the navigator gets its own log message. No failure reaches the Rx callback
     * that calls this.
     */
    private fun tryToCloseLivebank() {
        Timber.d(StringLookup.get(19588))
        try {
            applicationNavigator.closeLivebank()
        } catch (e: UninitializedPropertyAccessException) {
            Timber.w(e, StringLookup.get(19590))
        } catch (e: Exception) {
            Timber.w(e, StringLookup.get(19589))
        }
    }

    override fun askForDisconnect() {
        Timber.d(StringLookup.get(19591))
        callUserDisconnectDecision()
    }

    protected fun callUserDisconnectDecision(){
        Timber.d(StringLookup.get(19592))

        // Because onErrorReturn maps a failed dialog to Cancel, the subscriber always gets a
        // decision. In this variant only Disconnect has an effect, and both CloseLivebank and
        // Cancel leave everything as it is.
        applicationNavigator.askIfDisconnect()
                .onErrorReturn {
                    Timber.w(it, StringLookup.get(19584))
                    CloseDecision.Cancel
                }
                .subscribeWithDefaults { userCloseDecision ->
                    when (userCloseDecision) {
                        CloseDecision.Disconnect -> interactionTerminator.closeClientForced()
                        CloseDecision.CloseLivebank -> Unit
                        CloseDecision.Cancel -> Unit // do nothing
                    }
                }
    }

    /**
     * Differs from callUserDisconnectDecision only in the dialog it shows and in CloseLivebank
     * actually closing Livebank. The close is called directly here, not through
     * tryToCloseLivebank.
     */
    protected fun callUserDisconnectOrCloseDecision(){
        Timber.d(StringLookup.get(19594))

        applicationNavigator.askIfDisconnectOrClose()
                .onErrorReturn {
                    Timber.w(it, StringLookup.get(19585))
                    CloseDecision.Cancel
                }
                .subscribeWithDefaults { userCloseDecision ->
                    Timber.d(StringLookup.get(5469) + userCloseDecision)
                    when (userCloseDecision) {
                        CloseDecision.Disconnect -> interactionTerminator.closeClientForced()
                        CloseDecision.CloseLivebank -> {
                            // Called without a try/catch, unlike the path through
                            // cleanupSessionAndCloseLivebank.
                            applicationNavigator.closeLivebank()
                        }
                        CloseDecision.Cancel -> Unit // do nothing
                    }
                }
    }

    override fun closeTabSwitch() {
        Timber.d(StringLookup.get(19596))
        interactionTerminator.closeTabSwitch()
    }

    /**
     * Forces the client closed without asking the user, unlike askForDisconnect.
     */
    override fun disconnectAndClose() {
        Timber.d(StringLookup.get(19597))
        interactionTerminator.closeClientForced()
    }

    override fun exitError() {
        Timber.d(StringLookup.get(19598))
        // Shares the session cleanup path with terminateLivebank.
        cleanupSessionAndCloseLivebank()
    }

    override fun exitInitialization() {
        Timber.d(StringLookup.get(19599))
        // Shows the same disconnect-only dialog as askForDisconnect.
        callUserDisconnectDecision()
    }

    override fun exitSessionExpired() {
        Timber.d(StringLookup.get(19600))
        interactionTerminator.closeSessionExpired()
    }

    override fun exitSummary() {
        Timber.d(StringLookup.get(19601))
        interactionTerminator.closeSummary()
    }

    override fun openInteractionView() {
        Timber.d(StringLookup.get(19602))
        applicationNavigator.showInteractionView()
    }

    /**
     * Goes to the navigator's main interaction screen type, not to a screen taken from any
     * history. The same navigator instance is read for the type and used for the jump.
     */
    override fun openPreviousScreen() {
        Timber.d(StringLookup.get(19603))
        navigatorProvider.getInteractionNavigator().let {
            Timber.d(StringLookup.get(19604) + it.mainInteractionScreenType)
            it.goToScreen(it.mainInteractionScreenType)
        }
    }

    override fun screenSharingMinimize() {
        Timber.d(StringLookup.get(19605))
        // Minimizing screen sharing closes Livebank directly, with no session termination and no
        // dialog.
        applicationNavigator.closeLivebank()
    }

    override fun terminateLivebank() {
        Timber.d(StringLookup.get(19606))
        cleanupSessionAndCloseLivebank()
    }
}
