/*
 * Tears down a live interaction and its session, then closes the livebank screen, opens the
 * summary or restarts the session, depending on why it ended. Public close requests, the
 * inactivity callback and the event streams subscribed in init all lead into closeInteraction or
 * closeClientSideInteractionLogic. closeInteraction first picks a path from the initialization
 * state, optionally asks the server to disconnect, then reaches closeChatInteraction.
 * closeChatInteraction releases media, resets the shared interaction object and hands off to
 * closeLivebankOrRestartSession, which chooses the final screen from the reason, session mode and
 * visibility. The interaction object and state providers are shared, so the order of state changes
 * and resets matters.
 */
package com.zennotor.vcc.android.components.interaction.closing

import com.gartenix.javax.inject.Inject
import com.gartenix.javax.inject.Singleton
import com.gartenix.reactivex.Completable
import com.gartenix.reactivex.Observable
import com.gartenix.reactivex.android.schedulers.AndroidSchedulers
import com.gartenix.reactivex.schedulers.Schedulers
import com.gartenix.timber.log.Timber
import com.zennotor.util.extensions.subscribeWithDefaults
import com.zennotor.util.threading.ISafeThreadFactory
import com.zennotor.vcc.android.communication.ExternalAppCommunicationApi
import com.zennotor.vcc.android.components.chat.files.preview.PreviewCacheManager
import com.zennotor.vcc.android.components.conference.ConferenceComponent
import com.zennotor.vcc.android.components.inactivity.UserInactivityListener
import com.zennotor.vcc.android.components.inactivity.UserInactivityMonitor
import com.zennotor.vcc.android.components.initializing.InitializingComponent
import com.zennotor.vcc.android.components.initializing.flowcontrol.InitializingFlowController
import com.zennotor.vcc.android.components.initializing.flowcontrol.session.SessionCallbackComponent
import com.zennotor.vcc.android.components.initializing.flowcontrol.session.SessionTerminator
import com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.SessionProvider
import com.zennotor.vcc.android.components.initializing.state.InitializationStateProvider
import com.zennotor.vcc.android.components.interaction.networking.InteractionCallsProvider
import com.zennotor.vcc.android.events.chat.UILockedEvent
import com.zennotor.vcc.android.events.interaction.closing.ExternalSessionTerminatedEvent
import com.zennotor.vcc.android.events.interaction.closing.InteractionClosingEvent
import com.zennotor.vcc.android.events.niochannel.ChannelErrorEvent
import com.zennotor.vcc.android.feature.interactionView.navigation.ApplicationNavigator
import com.zennotor.vcc.android.feature.interactionView.navigation.application.ApplicationNavigatorGetter
import com.zennotor.vcc.android.feature.kyc.component.KycComponent
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.OLPComponent
import com.zennotor.vcc.android.feature.screensharing.ScreenSharingComponent
import com.zennotor.vcc.android.feature.selectiverecording.SelectiveRecordingComponent
import com.zennotor.vcc.android.helpers.DeviceInfoHelper
import com.zennotor.vcc.android.interaction.hold.HoldController
import com.zennotor.vcc.android.interaction.mediacontrol.InteractionMediaTerminator
import com.zennotor.vcc.android.interaction.objectcontrol.interactionstate.InteractionStateProvider
import com.zennotor.vcc.android.interaction.objectcontrol.interactiontype.InteractionTypeProvider
import com.zennotor.vcc.android.interaction.presentation.PresentationChatController
import com.zennotor.vcc.android.interaction.presentation.PresentationController
import com.zennotor.vcc.android.interaction.transfer.TransferController
import com.zennotor.vcc.android.interaction.upgrade.UpgradeController
import com.zennotor.vcc.android.rest.InteractionClosingReason
import com.zennotor.vcc.android.rest.InteractionStatusCode
import com.zennotor.vcc.android.rest.InteractionType
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider
import com.zennotor.vcc.shared.events.ChannelsReconnectEventsProvider
import com.zennotor.vcc.shared.events.EventsSubscriber
import com.zennotor.vcc.shared.events.InteractionEventAggregator
import com.zennotor.vcc.shared.interaction.IInteractionObject
import com.zennotor.vcc.shared.interaction.ISessionObject
import com.zennotor.vcc.shared.interaction.InteractionObjectState
import strings.StringLookup
import java.util.concurrent.TimeoutException

/**
 * Singleton, so the event subscriptions made in init are set up once and all close requests share
 * one interaction object and one state machine.
 */
@Singleton
internal class LivebankInteractionTerminator @Inject constructor(private val interactionCallsProvider: InteractionCallsProvider, private val interactionObject: IInteractionObject, private val safeThreadFactory: ISafeThreadFactory, channelsReconnectEventsProvider: ChannelsReconnectEventsProvider, externalSessionTerminatedEventStream: Observable<ExternalSessionTerminatedEvent>, interactionClosingEventStream: Observable<InteractionClosingEvent>, channelErrorEventStream: Observable<ChannelErrorEvent>, private val initializationStateProvider: InitializationStateProvider, private val interactionStateProvider: InteractionStateProvider, private val interactionTypeProvider: InteractionTypeProvider, private val initializationFlowController: InitializingFlowController, private val interactionMediaTerminator: InteractionMediaTerminator, private val sessionObject: ISessionObject, private val applicationNavigatorGetter: ApplicationNavigatorGetter, private val applicationConfigurationProvider: IClientApplicationConfigurationProvider, private val holdController: HoldController, private val upgradeController: UpgradeController, private val transferController: TransferController, private val presentationController: PresentationController, private val presentationChatController: PresentationChatController, private val conferenceComponent: ConferenceComponent, private val initializingComponent: InitializingComponent, private val previewCacheManager: PreviewCacheManager, private val userInactivityMonitor: UserInactivityMonitor, private val olpComponent: OLPComponent, private val kycComponent: KycComponent, private val sessionProvider: SessionProvider, private val sessionTerminator: SessionTerminator, private val externalAppCommunicationApi: ExternalAppCommunicationApi, private val screenSharingComponent: ScreenSharingComponent, private val sessionCallbackComponent: SessionCallbackComponent, private val selectiveRecordingComponent: SelectiveRecordingComponent, private val interactionEventAggregator: InteractionEventAggregator) : InteractionTerminator, UserInactivityListener {
    // Components whose event subscriptions are dropped together in cleanupAfterInteractionClosing;
    // a new component with its own subscriptions must be added here to be unsubscribed when an
    // interaction ends.
    private val eventsSubscribers: List<EventsSubscriber> = listOf<EventsSubscriber>(initializingComponent, holdController, upgradeController, transferController, presentationController, presentationChatController, olpComponent, kycComponent, screenSharingComponent, selectiveRecordingComponent)

    private val applicationNavigator: ApplicationNavigator
        // Resolved through the getter on every access rather than cached, so each navigation call
        // uses whatever navigator is current at that moment.
        private get() = applicationNavigatorGetter.get()

    init {
        // A failed reconnect skips the server disconnect attempt and goes straight to client-side
        // teardown with a technical reason; the second subscription to the same stream further
        // down also notifies the navigator.
        channelsReconnectEventsProvider.channelsReconnectFailedEventStream
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWithDefaults {
                    closeClientSideInteractionLogic(
                        ClosingReasonInfo(InteractionStatusCode.Disconnected_Technical)
                    )
                }
        // Every stream is observed on the main thread, so closing logic started by events runs on
        // that thread, like the UI calls it ends in.
        externalSessionTerminatedEventStream
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::onExternalSessionTerminatedEvent)
        interactionClosingEventStream.observeOn(AndroidSchedulers.mainThread()).subscribe(::handleExternalInteractionClosingEvent)
        // Channel errors use the full closeInteraction path, but Disconnected_Technical has no
        // server closing reason, so no disconnect call is sent for it.
        channelErrorEventStream.observeOn(AndroidSchedulers.mainThread()).subscribeWithDefaults { closeInteraction(ClosingReasonInfo(InteractionStatusCode.Disconnected_Technical)) }
        channelsReconnectEventsProvider.channelsReconnectFailedEventStream
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWithDefaults { applicationNavigator.notifyReconnectFailed() }
        // Registers for onUserInactivityTimeElapsed callbacks.
        userInactivityMonitor.attachUserInactivityListener(this)
    }

    // Runs after media teardown, whether it succeeded or failed. The state is set to Finished here
    // and then to NonInitialized by resetInteractionObjectState, so observers see both changes in
    // that order.
    private fun cleanupAfterInteractionClosing() {
        Timber.d(StringLookup.lookup(12803))
        for (it in eventsSubscribers) {
            it.unsubscribeEvents()
        }

        interactionStateProvider.changeState(InteractionObjectState.Finished)
        previewCacheManager.deleteFiles()
        resetInteractionObjectState()
    }

    // Ends the session in the background, closes the livebank with the reason, and tells the
    // external app the session is closed.
    private fun cleanupSessionAndCloseLivebank(info: ClosingReasonInfo) {
        Timber.d(StringLookup.lookup(12804) + info)
        cleanupSessionClosed()
        applicationNavigator.closeLivebank(info)
        externalAppCommunicationApi.broadcastLivebankSessionClosed()
    }

    private fun cleanupSessionClosed() {
        Timber.d(StringLookup.lookup(12805))
        // Fire and forget on the IO scheduler: callers continue at once without waiting for the
        // session to be terminated.
        sessionTerminator.terminateSession().subscribeOn(Schedulers.io()).subscribeWithDefaults()
    }

    // Guarded by isInteractionAboutFinishing so a second close request arriving while the first is
    // running is only logged. The state moves to Finishing before media is released, which is what
    // makes the guard work for later callers.
    private fun closeChatInteraction(info: ClosingReasonInfo) {
        conferenceComponent.clear()
        if (!interactionObject.isInteractionAboutFinishing()) {
            interactionEventAggregator.publish(UILockedEvent(true))
            interactionObject.interactionStatusCode = info.statusCode
            interactionStateProvider.changeState(InteractionObjectState.Finishing)
            // Media is closed on IO and the result is handled on the main thread. On success
            // cleanup runs and then the final screen is chosen; on failure only cleanup runs, so
            // the livebank is neither closed nor restarted.
            interactionMediaTerminator.closeInteractionMedia()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                                   Timber.d(StringLookup.lookup(12810))
                                   cleanupAfterInteractionClosing()
                                   closeLivebankOrRestartSession(info)
                               }, {
                                   Timber.e(it, StringLookup.lookup(12812))
                                   cleanupAfterInteractionClosing()
                               })
            // Runs as soon as media closing is started, not when it completes.
            DeviceInfoHelper.stopPrintingCpuAndMemoryAndGcStatus()
        } else {
            Timber.w(StringLookup.lookup(12807))
        }
    }

    // Client-side entry point that sends no disconnect request to the server; used for events from
    // outside, tab switches, expired sessions and failed reconnects.
    private fun closeClientSideInteractionLogic(info: ClosingReasonInfo) {
        Timber.d(StringLookup.lookup(12813) + info)
        initializationStateProvider.isCompleted
        Timber.d(StringLookup.lookup(12814) + Thread.currentThread().name)
        closeChatInteraction(info)
    }

    // Picks a path from the initialization state. If initialization reached the customer party,
    // completed or was cancelled, it tries a server disconnect and then tears down the client
    // side. If initialization is still running, it waits until cancelling is possible. Otherwise
    // there is no interaction to tear down, so only the session is ended.
    private fun closeInteraction(info: ClosingReasonInfo) {
        Timber.d(StringLookup.lookup(12815) + info)
        // Kotlin's or evaluates all three checks, unlike ||.
        if (initializationStateProvider.isCustomerPartyInitialized or initializationStateProvider.isCompleted or initializationStateProvider.isCancelled()) {
            disconnectFromInteractionIfNeeded(info)
                    .doFinally {
                        closeClientSideInteractionLogic(info)
                    }
                    .subscribeWithDefaults()
        } else if (initializationStateProvider.isInitializing()) {
            waitForInitializationCancelReady(info)
        } else {
            cleanupSessionClosed()
            closeLivebankOrRestartSession(info)
        }
    }

    // Branch order decides the outcome. Invitation, routing or initialization-failure reasons
    // always close the livebank first; then a missing session id; then NoWaiting mode; then
    // non-chat modes. Only a ChatWithCc session can reach the restart branch.
    private fun closeLivebankOrRestartSession(info: ClosingReasonInfo) {
        Timber.d(StringLookup.lookup(12819) + info)
        val interactionType = interactionTypeProvider.type
        val isChatWithCC = sessionProvider.sessionMode is SessionProvider.SessionMode.CC.ChatWithCc
        val sessionOpen = !sessionObject.sessionId.isNullOrEmpty()
        val isLivebankVisible = applicationNavigatorGetter.isAvailable
        val initializationCompleted = initializationStateProvider.isCompleted
        Timber.d(StringLookup.lookup(12820) + info.statusCode + StringLookup.lookup(12821) + interactionType + StringLookup.lookup(12822) + isChatWithCC + StringLookup.lookup(12823) + sessionOpen + StringLookup.lookup(12824) + sessionProvider.sessionMode)
        // isInvitationReason, isRoutingReason and isInitializationFailedReason are properties of
        // ClosingReasonInfo; they are checked before anything else, whatever the session mode.
        if (info.isInvitationReason || info.isRoutingReason || info.isInitializationFailedReason) {
            Timber.d(StringLookup.lookup(12832))
            cleanupSessionAndCloseLivebank(info)
        } else if (!sessionOpen) {
            Timber.d(StringLookup.lookup(12825))
            cleanupSessionAndCloseLivebank(info)
            stopInactivityMonitor()
        } else if (sessionProvider.sessionMode is SessionProvider.SessionMode.NoWaiting) {
            if (sessionProvider.canRunSummaryForNoWaiting(true)) {
                Timber.d(StringLookup.lookup(12826))
                quitToSummary(info)
            } else {
                Timber.d(StringLookup.lookup(12827))
                applicationNavigator.closeLivebank(info)
            }
            stopInactivityMonitor()
        } else if (!isChatWithCC) {
            // If initialization never completed there is nothing to summarise, so the session is
            // ended and the livebank closed without a reason. The inactivity monitor is left
            // running on this branch.
            if (!initializationCompleted) {
                Timber.d(StringLookup.lookup(12828))
                cleanupSessionClosed()
                applicationNavigator.closeLivebank()
            } else {
                Timber.d(StringLookup.lookup(12829))
                quitToSummary(info)
                stopInactivityMonitor()
            }
        } else if (isChatWithCC &&
                (info.statusCode == InteractionStatusCode.Disconnected_ClientForced ||
                        info.statusCode == InteractionStatusCode.Disconnected_SessionExpiration ||
                        info.statusCode == InteractionStatusCode.Disconnected_ClientInactivity ||
                        info.statusCode == InteractionStatusCode.Disconnected_Timeout) ||
                info.statusCode == InteractionStatusCode.Initialization_Failed ||
                !isLivebankVisible) {
            Timber.d(StringLookup.lookup(12830))
            cleanupSessionAndCloseLivebank(info)
            stopInactivityMonitor()
        } else {
            Timber.d(StringLookup.lookup(12831))
            // Example: an open ChatWithCc session closed by Disconnected_NewEngagementTabSwitch
            // while the livebank is visible restarts with true; Disconnected_Technical restarts
            // with false.
            restartSession(info.statusCode == InteractionStatusCode.Disconnected_NewEngagementTabSwitch)
        }
    }

    // Returns the server disconnect call, or an already completed Completable when no call should
    // be made. Only three status codes map to a server closing reason; every other code, such as
    // Disconnected_Technical, maps to null and completes without contacting the server.
    private fun disconnectFromInteractionIfNeeded(closingReasonInfo: ClosingReasonInfo): Completable {
        Timber.d(StringLookup.lookup(12833) + closingReasonInfo)
        val interactionClosingReason = when (closingReasonInfo.statusCode) {
            InteractionStatusCode.Disconnected_ClientForced -> InteractionClosingReason.ClientForced
            InteractionStatusCode.Disconnected_SessionExpiration -> InteractionClosingReason.SessionManagementTimeout
            InteractionStatusCode.Disconnected_ClientInactivity -> InteractionClosingReason.ClientInactivity
            else -> {
                Timber.w(StringLookup.lookup(12834) + closingReasonInfo.statusCode + StringLookup.lookup(12835))
                null
            }
        }
        // Checked even when the reason is null, so its log line is always written.
        val disconnectNotJustified = isDisconnectNotJustified()
        return if (disconnectNotJustified || interactionClosingReason == null) {
            Timber.w(StringLookup.lookup(12837) + closingReasonInfo + StringLookup.lookup(12838))
            Completable.complete()
        } else if (shouldDisconnectFromServer()) {
            interactionCallsProvider.disconnectFromInteraction(interactionClosingReason)
        } else {
            Completable.complete()
        }
    }

    // Closing announced from outside already ended the interaction elsewhere, so only client-side
    // teardown runs, with the reason built from the event.
    private fun handleExternalInteractionClosingEvent(event: InteractionClosingEvent) {
        Timber.d(StringLookup.lookup(12839) + event)
        closeClientSideInteractionLogic(ClosingReasonInfo(event))
    }

    // True when there is nothing live to disconnect: the state is NonInitialized and
    // initialization is not running, or the interaction is already finishing.
    private fun isDisconnectNotJustified(): Boolean {
        val isDisconnectNotJustified = (interactionStateProvider.getState() == InteractionObjectState.NonInitialized && !initializationStateProvider.isInitializing()) || interactionObject.isInteractionAboutFinishing()
        Timber.d(StringLookup.lookup(12840) + isDisconnectNotJustified + StringLookup.lookup(12841) + interactionStateProvider.getState() + StringLookup.lookup(12842) + initializationStateProvider.isInitializing())
        return isDisconnectNotJustified
    }

    private fun isInteractionIdNullOrEmpty(): Boolean {
        val isInteractionIdNullOrEmpty = interactionObject.interactionId.isNullOrEmpty()
        Timber.d(StringLookup.lookup(12843) + isInteractionIdNullOrEmpty)
        return isInteractionIdNullOrEmpty
    }

    // Reads the last throwable recorded by the thread factory's listener; true only when it is a
    // TimeoutException.
    private fun isUncaughtTimeoutExceptionThrown(): Boolean {
        val isUncaughtTimeoutExceptionThrown = (safeThreadFactory.getThreadThrowableListener().getInternalThrowableInfo() != null) && (safeThreadFactory.getThreadThrowableListener().getInternalThrowableInfo() is TimeoutException)
        Timber.d(
                StringLookup.lookup(12844) + isUncaughtTimeoutExceptionThrown + StringLookup.lookup(12845) + safeThreadFactory.getThreadThrowableListener().getInternalThrowableInfo()
        )
        return isUncaughtTimeoutExceptionThrown
    }

    // Ignored while the interaction is already finishing; otherwise treated as a session
    // expiration and torn down on the client side only.
    private fun onExternalSessionTerminatedEvent(event: ExternalSessionTerminatedEvent) {
        Timber.d(StringLookup.lookup(12846) + event)
        if (!interactionObject.isInteractionAboutFinishing()) {
            Timber.w(StringLookup.lookup(12847) + event)
            closeClientSideInteractionLogic(ClosingReasonInfo(InteractionStatusCode.Disconnected_SessionExpiration))
        }
    }

    private fun quitToSummary(info: ClosingReasonInfo) {
        Timber.d(StringLookup.lookup(12848) + info)
        applicationNavigator.closeLivebankWithSummary(info)
    }

    // nwcInteractionHasEnded must run before interactionId is cleared, because it is only called
    // when an id is present, and only in NoWaiting mode.
    private fun resetInteractionObjectState() {
        Timber.d(StringLookup.lookup(12849))
        if (sessionProvider.sessionMode is SessionProvider.SessionMode.NoWaiting) {
            if (!isInteractionIdNullOrEmpty()) {
                interactionObject.nwcInteractionHasEnded()
            }
        }
        interactionStateProvider.changeState(InteractionObjectState.NonInitialized)
        interactionObject.resetConsultantInformation()
        interactionObject.interactionId = null
        externalAppCommunicationApi.broadcastInteractionStopped()
    }

    // The flag is true only for Disconnected_NewEngagementTabSwitch, as passed in from
    // closeLivebankOrRestartSession.
    private fun restartSession(isQueueLimitReachedAlert: Boolean) {
        Timber.d(StringLookup.lookup(12850))
        initializingComponent.restartSession(isQueueLimitReachedAlert)
    }

    // Both warnings are only logged; the decision is made below. Example: a text-only ChatWithCc
    // interaction gives false, while an Audio interaction in the same mode gives true.
    private fun shouldDisconnectFromServer(): Boolean {
        Timber.d(StringLookup.lookup(12851))
        if (isUncaughtTimeoutExceptionThrown()) {
            Timber.w(StringLookup.lookup(12852))
        }
        if (isInteractionIdNullOrEmpty()) {
            Timber.w(StringLookup.lookup(12853))
        }
        val isChatInteraction = (sessionProvider.sessionMode is SessionProvider.SessionMode.CC.ChatWithCc)
        // a chat session without audio or video media is not disconnected on the server
        var result = (interactionObject.interactionType == InteractionType.Audio) || (interactionObject.interactionType == InteractionType.Video) || !isChatInteraction
        // A recorded timeout together with a missing interaction id forces false, even for audio,
        // video or non-chat sessions; either condition alone does not.
        if (isUncaughtTimeoutExceptionThrown() && isInteractionIdNullOrEmpty()) {
            Timber.d(StringLookup.lookup(12854))
            result = false
        } else {
            Timber.d(StringLookup.lookup(12855))
        }
        Timber.d(StringLookup.lookup(12856) + result)
        return result
    }

    private fun stopInactivityMonitor() {
        Timber.d(StringLookup.lookup(12857))
        userInactivityMonitor.clear()
    }

    // If cancelling becomes possible, initialization is marked CANCELLED and closeInteraction runs
    // again, now taking its disconnect branch because isCancelled() is true. A false result or an
    // error ends the session with a technical reason instead of the original one.
    private fun waitForInitializationCancelReady(info: ClosingReasonInfo) {
        Timber.d(StringLookup.lookup(12858) + info)
        initializationFlowController.waitForCancellationPossible()
                .subscribeWithDefaults(
                        { e: Throwable ->
                            Timber.e(e, StringLookup.lookup(4483))
                            cleanupSessionAndCloseLivebank(ClosingReasonInfo(InteractionStatusCode.Disconnected_Technical))
                        },
                        { result: Boolean ->
                            if (result) {
                                Timber.d(StringLookup.lookup(4400))
                                initializationStateProvider.changeInitializationState(InitializationStateProvider.InitializationStep.CANCELLED)
                                closeInteraction(info)
                            } else {
                                Timber.e(StringLookup.lookup(4401))
                                cleanupSessionAndCloseLivebank(ClosingReasonInfo(InteractionStatusCode.Disconnected_Technical))
                            }
                        })
    }

    // User-initiated close, which maps to the ClientForced server closing reason.
    override fun closeClientForced() {
        Timber.d(StringLookup.lookup(12859))
        closeInteraction(ClosingReasonInfo(InteractionStatusCode.Disconnected_ClientForced))
    }

    override fun closeSessionExpired() {
        Timber.d(StringLookup.lookup(12860))
        // closeInteraction may finish asynchronously, so the session callback component is stopped
        // while teardown may still be running.
        closeInteraction(ClosingReasonInfo(InteractionStatusCode.Disconnected_SessionExpiration))
        sessionCallbackComponent.stop()
    }

    override fun closeSummary() {
        Timber.d(StringLookup.lookup(12861))
        // Used from the summary screen, where the interaction is already torn down, so only the
        // session is ended and the livebank closed.
        cleanupSessionAndCloseLivebank(ClosingReasonInfo(InteractionStatusCode.Disconnected_ClientForced))
    }

    override fun closeTabSwitch() {
        Timber.d(StringLookup.lookup(12862))
        // Skips the server disconnect; in an open ChatWithCc session with the livebank visible,
        // this ends in restartSession(true).
        closeClientSideInteractionLogic(ClosingReasonInfo(InteractionStatusCode.Disconnected_NewEngagementTabSwitch))
    }

    override fun onUserInactivityTimeElapsed() {
        Timber.d(StringLookup.lookup(12863) + sessionProvider.sessionMode)
        // Inactivity only closes the interaction in NoWaiting mode, compared here by equality;
        // other modes ignore the callback.
        if (sessionProvider.sessionMode == SessionProvider.SessionMode.NoWaiting) {
            closeInteraction(ClosingReasonInfo(InteractionStatusCode.Disconnected_ClientInactivity))
        }
    }
}
