/*
 * Adds chat behaviour on top of the base Livebank messages interactor by turning interaction state
 * changes and session settings into system, consultant and outbound messages in the chat. start()
 * runs the base start, reads the style config, subscribes to the interaction state stream, creates
 * both timers and may look up a screen-sharing invitation. The agent occupancy timer is started
 * when the server receives a user message and stopped when the agent gets it or on stop(). Both
 * timers stay null until start(), so callbacks that arrive earlier skip them through safe calls.
 * Subscriptions go into the base class's disposables.
 */
package com.zennotor.vcc.android.feature.interactionView.chat

import com.gartenix.javax.inject.Inject
import com.gartenix.javax.inject.Singleton
import com.gartenix.reactivex.Observable
import com.gartenix.reactivex.android.schedulers.AndroidSchedulers
import com.gartenix.reactivex.schedulers.Schedulers
import com.gartenix.timber.log.Timber
import com.zennotor.util.extensions.subscribeWithDefaults
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessageSource
import com.zennotor.vcc.android.activities.fragments.chat.SurveyChatMessage
import com.zennotor.vcc.android.components.chat.ChatComponent
import com.zennotor.vcc.android.components.inactivity.UserInactivityMonitor
import com.zennotor.vcc.android.components.initializing.flowcontrol.session.SessionCallbackComponent
import com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.SessionProvider
import com.zennotor.vcc.android.components.initializing.outofworkinghours.OutOfWorkingHoursStateProvider
import com.zennotor.vcc.android.components.initializing.state.InitializationStateProvider
import com.zennotor.vcc.android.components.survey.chat.ChatSurveyComponent
import com.zennotor.vcc.android.events.interaction.closing.InteractionClosingEvent
import com.zennotor.vcc.android.feature.interactionView.chat.interactor.LivebankChatMessagesInteractor
import com.zennotor.vcc.android.feature.outbound.model.ScreenSharingInvitation
import com.zennotor.vcc.android.feature.screensharing.ScreenSharingComponent
import com.zennotor.vcc.android.interaction.model.FastCustomizationConfig
import com.zennotor.vcc.android.rest.InvitationInfoState
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey
import com.zennotor.vcc.shared.configuration.IStyleProvider
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider
import com.zennotor.vcc.shared.interaction.IInteractionObject
import com.zennotor.vcc.shared.interaction.InteractionObjectState

import java.util.Date

import strings.StringLookup

/**
 * Only the last five constructor parameters are kept as fields here; the rest go to the base
 * class, whose members (chatComponent, textResourcesProvider, sessionProvider and others) the
 * methods below use.
 */
@Singleton
internal class DemoChatMessagesInteractor @Inject constructor(
        textResourcesProvider: ITextResourcesProvider,
        chatComponent: ChatComponent,
        chatSurveyComponent: ChatSurveyComponent,
        applicationConfigurationProvider: IClientApplicationConfigurationProvider,
        interactionObject: IInteractionObject,
        sessionProvider: SessionProvider,
        userInactivityMonitor: UserInactivityMonitor,
        outOfWorkingHoursStateProvider: OutOfWorkingHoursStateProvider,
        private val interactionStateStream: Observable<InteractionObjectState>,
        private val initializationStateProvider: InitializationStateProvider,
        private val screenSharingComponent: ScreenSharingComponent,
        private val sessionCallbackComponent: SessionCallbackComponent,
        private val interactionClosingEventStream: Observable<InteractionClosingEvent>


) : LivebankChatMessagesInteractor(
        textResourcesProvider,
        chatComponent,
        chatSurveyComponent,
        applicationConfigurationProvider,
        interactionObject,
        sessionProvider,
        userInactivityMonitor,
        outOfWorkingHoursStateProvider,
        sessionCallbackComponent) {

    /**
     * Null until start() calls initAgentOccupancyTimer, so delivery and receipt callbacks before
     * start() leave it alone.
     */
    private var agentOccupancyTimer: AgentOccupancyTimer? = null
    /**
     * Created in start(); within this class it is only stopped, in stop().
     */
    private var beforeOutOfWorkingHoursTimer: BeforeOutOfWorkingHoursTimer? = null
    /**
     * Field-injected after construction, so it is set only once injection finishes; start() reads
     * it, and a lateinit read before injection throws.
     */
    @Inject
    lateinit var styleProvider: IStyleProvider
    private var config: FastCustomizationConfig? = null

    /**
     * Builds the timer over the chat component's current message list, and hands it the component
     * too so it can post into the chat; each call replaces the previous instance.
     */
    private fun initAgentOccupancyTimer() {
        agentOccupancyTimer = AgentOccupancyTimer(
                chatComponent.chatMessages,
                applicationConfigurationProvider,
                textResourcesProvider,
                chatComponent
        )
    }


    private fun initOOWHElements() {
        beforeOutOfWorkingHoursTimer = BeforeOutOfWorkingHoursTimer(
                applicationConfigurationProvider,
                chatComponent,
                textResourcesProvider,
                interactionObject
        )
    }

    /**
     * Looks up the text for the key and posts it as a user system message with the Disclaimer
     * source.
     */
    private fun processDisclaimer(key: ApplicationTextResourcesKey) {
        val message = textResourcesProvider.getText(key)
        chatComponent.sendUserSystemMessage(ChatMessageSource.Disclaimer, message)
    }

    private fun subscribeEvents() {
        // observeOn(io) makes every branch below run on an IO thread rather than the main thread,
        // so the chatComponent calls are made from the background.
        disposables.add(interactionStateStream
                .observeOn(Schedulers.io())
                .subscribeWithDefaults { state ->
                    Timber.d(StringLookup.get(10452) + state)
                    // States without a branch, caught by else, change nothing in the chat.
                    when (state) {
                        InteractionObjectState.OnCall -> {
                            // Once the call starts, the info message about joining from an
                            // outbound screen-share invitation is removed; it is found by source
                            // and text, so the text has to equal the one that was posted.
                            chatComponent.removeUserSystemMessage(
                                    ChatMessageSource.SystemInformation,
                                    textResourcesProvider.getText(ApplicationTextResourcesKey.InformationAboutJoiningInteractionFromOutboundInvitationToScreenShare)
                            )
                        }
                        InteractionObjectState.Initialized -> {
                            // Initialized alone is not enough: if initialization is not yet
                            // completed, no agent-joined message is posted for this event.
                            if (initializationStateProvider.isCompleted) {
                                chatComponent.sendConsultantInteractionMessage(ChatMessageSource.AgentJoined)
                            }
                        }
                        InteractionObjectState.NonInitialized -> {
                            // Runs the invitation lookup again, and that lookup repeats its own
                            // checks on session mode, initialization and the config flag.
                            initScreenSharingInvitationInfo()
                        }
                        InteractionObjectState.JoinedAfterTransfer -> {
                            chatComponent.sendConsultantInteractionMessage(ChatMessageSource.AgentJoinedAfterTransfer)
                        }
                        else -> {
                        }
                    }
                }
        )
    }


    /**
     * Nothing is posted when the disclaimer is off in config; ChatWithCc and NoWaiting each use
     * their own text key, and every other session mode gets no disclaimer.
     */
    override fun addDisclaimerMessage() {
        if (applicationConfigurationProvider.showDisclaimerMessage()) {
            when (sessionProvider.sessionMode) {
                SessionProvider.SessionMode.CC.ChatWithCc -> processDisclaimer(ApplicationTextResourcesKey.MobileDisclaimerMessage)
                SessionProvider.SessionMode.NoWaiting -> processDisclaimer(ApplicationTextResourcesKey.MobileDisclimerMessageForNonAuthenticated)
                else -> {
                }
            }
        }
    }


    override fun initScreenSharingInvitationInfo() {
        if (sessionProvider.sessionMode == SessionProvider.SessionMode.CC.ChatWithCc) {
            // Only when the interaction is not yet initialized and client screen sharing is
            // enabled; otherwise no request is made.
            if (!interactionObject.isInitialized() && applicationConfigurationProvider.isClientScreenSharingEnabled) {
                // The request is made on an IO thread and its result is delivered on the main
                // thread; the subscription is kept in disposables.
                disposables.add(screenSharingComponent.screenShareInvitationInfo
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            Timber.d(StringLookup.get(10243) + it)
                            val current = Date()
                            // The clock is read when the result arrives: an invitation that
                            // expires a minute from now with state Found is posted, while one
                            // already expired, or in any state other than Found, is dropped.
                            if (it.expirationDate.after(current) && it.state == InvitationInfoState.Found) {
                                chatComponent.sendOutboundMessage(ScreenSharingInvitation(it))
                            }
                        },
                                {
                                    // On failure the error is only logged, and no message is
                                    // posted.
                                    Timber.w(StringLookup.get(10245) + it)
                                }))
            }
        }
    }

    override fun onSurveyChatMessageSent(message: SurveyChatMessage) {
        // The survey is removed from the chat for every state; only Rejected and Answered then add
        // a follow-up info message.
        chatSurveyComponent.deleteSurveyFromChat()
        when (message.surveyState) {
            SurveyChatMessage.SurveyState.Rejected -> {
                chatComponent.sendUserSystemMessage(
                        ChatMessageSource.SurveyInfo,
                        textResourcesProvider.getText(ApplicationTextResourcesKey.ContinuousChatSurveyUnavailable)
                )
            }
            SurveyChatMessage.SurveyState.Answered -> {
                chatComponent.sendUserSystemMessage(
                        ChatMessageSource.SurveyInfo,
                        textResourcesProvider.getText(ApplicationTextResourcesKey.ContinuousChatSurveyThanks)
                )
            }
            else -> {
            }
        }
    }

    override fun onUserChatMessageDeliveredToAgent(dialogId: String) {
        // Base handling runs first; the timer is stopped because the agent now has the message.
        super.onUserChatMessageDeliveredToAgent(dialogId)
        agentOccupancyTimer?.stopTimer()
    }

    override fun onUserMessageReceivedByTheServer(message: ChatMessage) {
        super.onUserMessageReceivedByTheServer(message)
        agentOccupancyTimer?.let {
            // The timer is started only if its occupancy message is not already in the chat, so it
            // is not restarted once that message has been shown.
            if (!it.isAgentOccupancyMessageAdded()) {
                it.startTimer()
            }
        }

    }

    override fun showWelcomeMessageForNoWaitingChat() {
        // Only in NoWaiting mode; the text is posted as a user system message with the Consultant
        // source.
        if (sessionProvider.sessionMode == SessionProvider.SessionMode.NoWaiting) {
            val message = textResourcesProvider.getText(ApplicationTextResourcesKey.WelcomeMessageNonAuthenticatedCustomer);
            chatComponent.sendUserSystemMessage(ChatMessageSource.Consultant, message)
        }
    }

    /**
     * Order matters: the base start comes first, config needs the injected styleProvider, and the
     * timers only exist from here on.
     */
    override fun start() {
        super.start()
        config = styleProvider.getFastCustomizationConfig()
        subscribeEvents()
        initOOWHElements()
        initAgentOccupancyTimer()

        // During the TECHNICAL_VERIFICATION step the invitation lookup is skipped here; a later
        // NonInitialized state can still trigger it.
        if (initializationStateProvider.currentState != InitializationStateProvider.InitializationStep.TECHNICAL_VERIFICATION) {
            initScreenSharingInvitationInfo()
        }
    }

    /**
     * Base stop runs first; the safe calls let stop() run even when start() never created the
     * timers.
     */
    override fun stop() {
        super.stop();
        beforeOutOfWorkingHoursTimer?.stopTimer()
        agentOccupancyTimer?.stopTimer()
    }
}
