/*
 * Turns events from the chat component, survey handling, user inactivity monitoring and session
 * callbacks into one stream of ChatModel values for the chat screen. start() first adds the
 * initial system messages (welcome, disclaimer, out-of-working-hours notice), then registers this
 * object as a listener and publishes the unread state and the unread-separator position; stop()
 * detaches the listeners and cancels pending subscriptions. Most callbacks push a model onto the
 * PublishSubject, and some first refresh lastRetrievedMessage. checkForUnreadMessages compares
 * that field with the chat's current last message to decide whether to emit UnreadMessagesAction.
 * The isUnreadMessages flag records whether an unread separator exists, so that typing removes it
 * only once.
 */
package com.zennotor.vcc.android.feature.interactionView.chat.interactor

import com.gartenix.javax.inject.Inject
import com.gartenix.javax.inject.Singleton
import com.gartenix.reactivex.Observable
import com.gartenix.reactivex.Single
import com.gartenix.reactivex.disposables.CompositeDisposable
import com.gartenix.reactivex.subjects.PublishSubject
import com.gartenix.timber.log.Timber
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessageSource
import com.zennotor.vcc.android.activities.fragments.chat.SurveyChatMessage
import com.zennotor.vcc.android.components.chat.ChatComponent
import com.zennotor.vcc.android.components.chat.callbacks.ChatHistoryUpdatedListener
import com.zennotor.vcc.android.components.chat.callbacks.ChatSurveyListener
import com.zennotor.vcc.android.components.chat.callbacks.ConsultantMessagesListener
import com.zennotor.vcc.android.components.chat.callbacks.ConsultantTypingListener
import com.zennotor.vcc.android.components.chat.callbacks.SystemMessageListener
import com.zennotor.vcc.android.components.chat.callbacks.UserMessageSendingListener
import com.zennotor.vcc.android.components.chat.files.callbacks.ChatFileTransferListener
import com.zennotor.vcc.android.components.chat.files.callbacks.SessionCallbackListener
import com.zennotor.vcc.android.components.chat.files.events.FileDownloadAddedToQueueEvent
import com.zennotor.vcc.android.components.chat.files.events.FileDownloadFailedEvent
import com.zennotor.vcc.android.components.chat.files.events.FileDownloadFinishedEvent
import com.zennotor.vcc.android.components.chat.files.events.FileDownloadProgressEvent
import com.zennotor.vcc.android.components.chat.files.events.FileDownloadStartedEvent
import com.zennotor.vcc.android.components.chat.files.events.FileUploadFailedEvent
import com.zennotor.vcc.android.components.chat.files.events.FileUploadFinishedEvent
import com.zennotor.vcc.android.components.chat.files.events.FileUploadProgressEvent
import com.zennotor.vcc.android.components.chat.files.events.FileUploadStartedEvent
import com.zennotor.vcc.android.components.inactivity.UserInactivityListener
import com.zennotor.vcc.android.components.inactivity.UserInactivityMonitor
import com.zennotor.vcc.android.components.initializing.error.UnavailableMessageProvider
import com.zennotor.vcc.android.components.initializing.flowcontrol.session.SessionCallbackComponent
import com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.SessionProvider
import com.zennotor.vcc.android.components.initializing.outofworkinghours.OutOfWorkingHoursStateProvider
import com.zennotor.vcc.android.components.survey.chat.ChatSurveyComponent
import com.zennotor.vcc.android.feature.interactionView.chat.ChatModel
import com.zennotor.vcc.android.feature.interactionView.chat.ConsultantMessageReceived
import com.zennotor.vcc.android.feature.interactionView.chat.FileDownloadStartedAction
import com.zennotor.vcc.android.feature.interactionView.chat.FileUploadStartedAction
import com.zennotor.vcc.android.feature.interactionView.chat.HistoryProcessedModel
import com.zennotor.vcc.android.feature.interactionView.chat.HistoryRequestModel
import com.zennotor.vcc.android.feature.interactionView.chat.LastReadMessagePosition
import com.zennotor.vcc.android.feature.interactionView.chat.NewMessageAction
import com.zennotor.vcc.android.feature.interactionView.chat.NewSessionHistoryMessages
import com.zennotor.vcc.android.feature.interactionView.chat.SystemMessageSentAction
import com.zennotor.vcc.android.feature.interactionView.chat.TypingAction
import com.zennotor.vcc.android.feature.interactionView.chat.UnreadMessagesAction
import com.zennotor.vcc.android.feature.interactionView.chat.UserMessageAddedAction
import com.zennotor.vcc.android.feature.interactionView.chat.UserMessageReceivedByAgent
import com.zennotor.vcc.android.feature.outbound.model.OutboundMessageData
import com.zennotor.vcc.android.rest.AgentInfo
import com.zennotor.vcc.android.rest.InteractionType
import com.zennotor.vcc.android.rest.RichContentElement
import com.zennotor.vcc.android.rest.UnavailableReason
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider
import com.zennotor.vcc.shared.communication.callback.CustomerSessionCallbackAction
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider
import com.zennotor.vcc.shared.interaction.IInteractionObject
import java.util.concurrent.TimeUnit
import strings.StringLookup

/**
 * Scoped as a singleton, so one instance and its publisher are shared by every injection point; it
 * is open so that hooks such as initScreenSharingInvitationInfo and
 * showWelcomeMessageForNoWaitingChat can be overridden.
 */
@Singleton
internal open class LivebankChatMessagesInteractor @Inject constructor(
    protected val textResourcesProvider: ITextResourcesProvider,
    protected val chatComponent: ChatComponent,
    protected val chatSurveyComponent: ChatSurveyComponent,
    protected val applicationConfigurationProvider: IClientApplicationConfigurationProvider,
    protected val interactionObject: IInteractionObject,
    protected val sessionProvider: SessionProvider,
    private val userInactivityMonitor: UserInactivityMonitor,
    private val outOfWorkingHoursStateProvider: OutOfWorkingHoursStateProvider,
    private val sessionCallbackComponent: SessionCallbackComponent
) : ChatMessagesInteractor,
    ChatFileTransferListener,
    ChatHistoryUpdatedListener,
    ConsultantMessagesListener,
    ConsultantTypingListener,
    ChatSurveyListener,
    SystemMessageListener,
    UserMessageSendingListener,
    UserInactivityListener,
    SessionCallbackListener {

    /**
     * A PublishSubject replays nothing: a subscriber only receives models emitted after it
     * subscribes, so anything published before the screen subscribes to modelStream is lost to it.
     */
    val publisher = PublishSubject.create<ChatModel>()
    /**
     * stop() calls clear() rather than dispose(), so the container stays usable and a later
     * start() can add new subscriptions to it.
     */
    val disposables = CompositeDisposable()
    /**
     * Set only by checkForUnreadMessages and reset by removeUnreadMessagesSeparator; it mirrors
     * whether an UnreadMessages entry was found in the chat.
     */
    private var isUnreadMessages = false

    /**
     * Holds the chat's last message as of the last refresh; it is compared with != (equals) to
     * tell whether anything new arrived since.
     */
    private var lastRetrievedMessage: ChatMessage? = null

    override val modelStream: Observable<ChatModel>
        get() = publisher

    /**
     * Must run after initialize() in start(), otherwise the system messages added there would also
     * reach onSystemMessageAdded; each attach here has a matching detach in detachListeners.
     */
    private fun attachListeners() {
        chatComponent.attachConsultantMessagesListener(this)
        chatComponent.attachUserMessageSendingListener(this)
        chatComponent.attachSystemMessageListener(this)
        chatComponent.attachChatFilesListener(this)
        chatComponent.attachConsultantTypingListener(this)
        chatComponent.attachChatSurveyListener(this)
        userInactivityMonitor.attachUserInactivityListener(this)
        sessionCallbackComponent.attachSessionCallbackListener(this)
    }

    /**
     * Mirrors attachListeners so that after stop() the components no longer call back into this
     * singleton.
     */
    private fun detachListeners() {
        chatComponent.detachConsultantMessagesListener(this)
        chatComponent.detachSystemMessageListener(this)
        chatComponent.detachUserMessageSendingListener(this)
        chatComponent.detachChatFilesListener(this)
        chatComponent.detachConsultantTypingListener(this)
        chatComponent.detachChatSurveyListener(this)
        userInactivityMonitor.detachUserInactivityListener(this)
        sessionCallbackComponent.detachSessionCallbackListener(this)
    }

    private fun getLastMessage(): ChatMessage? {
        return chatComponent.chatMessages.lastOrNull()
    }

    /**
     * A new provider is built on each call; the returned text may be empty, and
     * sendOutOfWorkingHoursMessageIfNeeded skips sending in that case.
     */
    private fun getMessage(unavailableReason: UnavailableReason): String {
        val unavailableMessageProvider =
            UnavailableMessageProvider(
                outOfWorkingHoursStateProvider,
                interactionObject,
                textResourcesProvider
            )
        return unavailableMessageProvider.getMessage(unavailableReason)
    }

    /**
     * @return position of Unread message separator or -1 if separator is not found
     */
    private fun getUnreadMessageSeparatorPosition(): Int {
        val chatMessages = chatComponent.chatMessages
        // The iterator starts past the last element, so the search runs backwards and finds the
        // last separator in the list.
        val listIterator = chatMessages.listIterator(chatMessages.size)

        while (listIterator.hasPrevious()) {
            if (listIterator.previous().source == ChatMessageSource.UnreadMessages) {
                // After previous() returns an element, nextIndex() is that element's index; e.g.
                // with 5 messages and the separator at index 2, previous() returns indices 4, 3
                // and 2, and nextIndex() then gives 2.
                return listIterator.nextIndex()
            }
        }
        return -1
    }

    private fun mapToMessageSource(unavailableReason: UnavailableReason): ChatMessageSource {
        // Any reason other than the three listed is shown with the Holiday source.
        return when (unavailableReason) {
            UnavailableReason.Holiday -> ChatMessageSource.Holiday
            UnavailableReason.AllDay -> ChatMessageSource.AllDay
            UnavailableReason.WorkingHours -> ChatMessageSource.OutOfWorkingHours
            else -> ChatMessageSource.Holiday
        }
    }

    private fun processDisclaimer(key: ApplicationTextResourcesKey) {
        val disclaimerMessage = textResourcesProvider.getText(key)
        // The disclaimer enters the chat as a system message with the Disclaimer source; the
        // caller chooses the text key.
        chatComponent.sendUserSystemMessage(ChatMessageSource.Disclaimer, disclaimerMessage)
    }

    /**
     * Removes Unread Messages separator if present
     */
    private fun removeUnreadMessagesSeparator() {
        // The flag guard means removal is attempted only while a separator is known to exist; once
        // cleared, further keystrokes do nothing until checkForUnreadMessages finds a separator
        // again.
        if (isUnreadMessages) {
            chatComponent.removeUserSystemMessage(ChatMessageSource.UnreadMessages)
            isUnreadMessages = false
        }
    }

    private fun updateLastRetrievedMessage() {
        lastRetrievedMessage = getLastMessage()
    }

    override fun addChatbotMessage() {
    }

    override fun addClientGreetingInformationMessage() {
    }

    /**
     * Runs only when the configuration enables disclaimers, and only for ChatWithCc and NoWaiting;
     * in any other session mode no disclaimer is added.
     */
    override fun addDisclaimerMessage() {
        val isDisclaimerVisible = applicationConfigurationProvider.showDisclaimerMessage()
        if (isDisclaimerVisible) {
            val sessionMode = sessionProvider.sessionMode
            when {
                sessionMode == SessionProvider.SessionMode.CC.ChatWithCc -> {
                    processDisclaimer(ApplicationTextResourcesKey.MobileDisclaimerMessage)
                }
                sessionMode == SessionProvider.SessionMode.NoWaiting -> {
                    processDisclaimer(ApplicationTextResourcesKey.MobileDisclimerMessageForNonAuthenticated)
                }
            }
        }
    }

    override fun checkForUnreadMessages() {
        // This is true if an UnreadMessages entry appears anywhere in the list, not only at the
        // end.
        isUnreadMessages = chatComponent.chatMessages.find {
            it.source == ChatMessageSource.UnreadMessages
        } != null

        val lastMessage = getLastMessage()
        // The action fires only when the last message differs from the recorded one. For example,
        // with last message M and nothing recorded, the first call records M and emits; a second
        // call with no new messages emits nothing. Callbacks that refresh the field first keep
        // their message from later triggering this action.
        if (lastMessage != null && lastRetrievedMessage != lastMessage) {
            updateLastRetrievedMessage()
            publisher.onNext(UnreadMessagesAction)
        }
    }

    override fun checkLastReadMessagePosition() {
        // The published position is -1 when the chat has no unread separator.
        publisher.onNext(LastReadMessagePosition(getUnreadMessageSeparatorPosition()))
    }

    override fun downloadHistory() {
        // Loading is signalled before subscribing; success reports whether the history is empty,
        // and failure sends HistoryRequestModel(false) so the loading state can end.
        publisher.onNext(HistoryRequestModel(true))
        val disposable =
            chatComponent.chatHistory.subscribe(
                {
                    publisher.onNext(HistoryProcessedModel(it.isEmpty()))
                },
                {
                    Timber.e(it, StringLookup.get(10080))
                    publisher.onNext(HistoryRequestModel(false))
                }
            )
        // Added to disposables so that stop() cancels a history request still in progress.
        disposables.add(disposable)
    }

    override fun downloadSessionMessages() {
        // Only the size of the received batch is logged; on error nothing is published, so the
        // screen gets no failure model.
        val disposable = chatComponent.newMessages.subscribe({
            Timber.d(StringLookup.get(10082) + it.size)
            publisher.onNext(NewSessionHistoryMessages)
        }, {
            Timber.e(it, StringLookup.get(10083))
        })
        disposables.add(disposable)
    }

    /**
     * The system messages are added first and the date separators are rearranged last, so that the
     * separators take the newly added entries into account.
     */
    override fun initialize() {
        showWelcomeMessageForNoWaitingChat()
        addDisclaimerMessage()
        addClientGreetingInformationMessage()
        sendOutOfWorkingHoursMessageIfNeeded()
        chatComponent.rearrangeDateSeparators()
    }

    /**
     * The typed text itself is ignored; any change to the input clears the unread separator.
     */
    override fun messageInputChanged(sequence: CharSequence) {
        removeUnreadMessagesSeparator()
    }

    override fun onConsultantChatMessageReceived(message: ChatMessage) {
        // The record is refreshed before emitting, so a later checkForUnreadMessages does not
        // report this message as new.
        updateLastRetrievedMessage()
        publisher.onNext(ConsultantMessageReceived)
    }

    override fun onConsultantStatusUpdated(info: AgentInfo) {
        // Do nothing
    }

    override fun onConsultantTypingStatusReceived(message: ChatMessage, isTyping: Boolean) {
        publisher.onNext(TypingAction(isTyping))
    }

    override fun onFileDownloadAddedToQueue(event: FileDownloadAddedToQueueEvent) {
        // Do nothing
    }

    override fun onFileDownloadFailed(event: FileDownloadFailedEvent) {
        // Do nothing
    }

    override fun onFileDownloadFinished(event: FileDownloadFinishedEvent) {
        // Do nothing
    }

    override fun onFileDownloadProgress(event: FileDownloadProgressEvent) {
        // Do nothing
    }

    override fun onFileDownloadStarted(event: FileDownloadStartedEvent) {
        updateLastRetrievedMessage()
        // Passes on whether the file came from history, so the screen can treat historical files
        // differently from live ones.
        publisher.onNext(FileDownloadStartedAction(event.fileTransferEvent.isFileHistorical))
    }

    override fun onFileUploadFailed(event: FileUploadFailedEvent) {
        // Do nothing
    }

    override fun onFileUploadFinished(event: FileUploadFinishedEvent) {
        // Do nothing
    }

    override fun onFileUploadProgress(event: FileUploadProgressEvent) {
        // Do nothing
    }

    override fun onFileUploadStarted(event: FileUploadStartedEvent) {
        publisher.onNext(FileUploadStartedAction)
    }

    override fun onHistoryUpdated() {
        Timber.d(StringLookup.get(10097))
        publisher.onNext(NewMessageAction)
    }

    override fun onOutboundContentClicked(data: OutboundMessageData) {
        chatComponent.sendOutboundContent(data)
    }

    override fun onRichContentClicked(element: RichContentElement) {
        chatComponent.sendUserRichContent(element)
    }

    override fun onSessionCallbackReceived(action: CustomerSessionCallbackAction) {
        Timber.d(StringLookup.get(10101) + action)
        // Only two callback actions are handled: relayed outbound messages trigger a fetch of new
        // session messages, and screen-sharing invitations go to the overridable hook; every other
        // action is ignored.
        when (action) {
            CustomerSessionCallbackAction.RelayOutboundMessage -> {
                downloadSessionMessages()
            }
            CustomerSessionCallbackAction.RelayScreenSharingInvitation -> {
                initScreenSharingInvitationInfo()
            }
            else -> {
                // Do nothing
            }
        }
    }

    /**
     * Called for screen-sharing invitation callbacks; the base class does nothing, and subclasses
     * can override it.
     */
    open fun initScreenSharingInvitationInfo() {
    }

    override fun onSurveyAddedToChat(message: SurveyChatMessage) {
        updateLastRetrievedMessage()
        publisher.onNext(NewMessageAction)
    }

    override fun onSurveyChatMessageSent(message: SurveyChatMessage) {
        // The survey is removed from the chat before any rejection notice is added, so the notice
        // follows the removal.
        chatSurveyComponent.deleteSurveyFromChat()

        // Only a Rejected survey produces the SurveyInfo system message; any other state just
        // removes the survey.
        if (message.surveyState == SurveyChatMessage.SurveyState.Rejected) {
            val text =
                textResourcesProvider.getText(ApplicationTextResourcesKey.ContinuousChatSurveyUnavailable)
            chatComponent.sendUserSystemMessage(ChatMessageSource.SurveyInfo, text)
        }
    }

    override fun onSystemMessageAdded(message: ChatMessage) {
        publisher.onNext(SystemMessageSentAction(message))
    }

    override fun onUserChatMessageDeliveredToAgent(message: String) {
        publisher.onNext(UserMessageReceivedByAgent)
    }

    override fun onUserInactivityWarning() {
        // The is check excludes every CC session mode, including ChatWithCc; the warning is shown
        // only in the other modes.
        if (sessionProvider.sessionMode !is SessionProvider.SessionMode.CC) {
            chatComponent.sendUserSystemMessage(
                ChatMessageSource.SystemInformation,
                textResourcesProvider.getText(ApplicationTextResourcesKey.ConversationInactivityWarning)
            )
        }
    }

    override fun onUserMessageAddedToQueue(message: ChatMessage) {
        // The model is emitted 100 ms after the message is queued, on the timer's scheduler rather
        // than the caller's thread; stop() cancels pending timers through disposables.
        val disposable = Single.timer(100L, TimeUnit.MILLISECONDS)
            .subscribe(
                {
                    publisher.onNext(UserMessageAddedAction)
                },
                {
                    Timber.w(it)
                }
            )

        disposables.add(disposable)
    }

    override fun sendMessage(message: String) {
        chatComponent.sendUserChatMessage(message)
    }

    override fun sendOutOfWorkingHoursMessageIfNeeded() {
        // The notice is sent only for chat interactions whose chat channel is currently
        // unavailable; the unavailable reason is read twice, once for the text and once for the
        // source.
        if (interactionObject.interactionType == InteractionType.Chat
            && !outOfWorkingHoursStateProvider.isChannelAvailable(InteractionType.Chat)
        ) {
            val message = getMessage(outOfWorkingHoursStateProvider.chatUnavailableReason)
            if (message.isNotEmpty()) {
                val source = mapToMessageSource(outOfWorkingHoursStateProvider.chatUnavailableReason)
                chatComponent.sendUserSystemMessage(source, message)
            }
        }
    }

    override fun setLastConsultantMessageAsRead() {
        chatComponent.setLastConsultantMessageAsRead()
    }

    open fun showWelcomeMessageForNoWaitingChat() {
        // Open so subclasses can change it; the base version sends a welcome only in NoWaiting
        // mode.
        if (sessionProvider.sessionMode == SessionProvider.SessionMode.NoWaiting) {
            val text =
                textResourcesProvider.getText(
                    ApplicationTextResourcesKey.WelcomeMessageNonAuthenticatedCustomer
                )
            chatComponent.sendUserSystemMessage(ChatMessageSource.SystemInformation, text)
        }
    }

    override fun start() {
        Timber.d(StringLookup.get(10108))
        // The order matters: initial messages are added, listeners are attached, the last
        // consultant message is marked read, and then the unread state and separator position are
        // published.
        initialize()
        attachListeners()
        chatComponent.setLastConsultantMessageAsRead()
        checkForUnreadMessages()
        checkLastReadMessagePosition()
    }

    override fun stop() {
        Timber.d(StringLookup.get(10109))
        detachListeners()
        // Pending history, new-message and timer subscriptions are cancelled; the publisher itself
        // stays open, so a later start() keeps using the same stream.
        disposables.clear()
    }

    companion object {
        private const val DELAY_OF_CHAT_UPDATE = 0L

        /**
         * This runs when the class is initialized, so the registration happens before any
         * StringLookup.get call made from this class's methods.
         */
        init {
            // Registers this class with the string table
            StringLookup.register(LivebankChatMessagesInteractor::class.java, 1760)
        }
    }
}
