/*
 * Turns user actions into chat traffic: text, rich-content replies, typing status, system and
 * consultant messages, and file uploads. A user message is shown at once as a ClientGhost entry in
 * the shared ChatMessagesList. It is then either pushed through a PublishSubject for immediate
 * sending, or queued in userPendingMessageRequests while the server is not ready or older requests
 * still wait. InitializingComponent callbacks flip the ready flag, and the ready callback drains
 * the queue one request at a time, each completion starting the next. Server replies are mapped
 * and inserted, and upload events from FilesSendingComponent update file entries before reaching
 * attached listeners.
 */
package com.zennotor.vcc.android.components.chat.sending

import zq.StringLookup
import com.gartenix.javax.inject.Inject
import com.gartenix.javax.inject.Singleton
import com.gartenix.reactivex.Completable
import com.gartenix.reactivex.CompletableEmitter
import com.gartenix.reactivex.Single
import com.gartenix.reactivex.SingleEmitter
import com.gartenix.reactivex.android.schedulers.AndroidSchedulers
import com.gartenix.reactivex.disposables.CompositeDisposable
import com.gartenix.reactivex.disposables.Disposable
import com.gartenix.reactivex.schedulers.Schedulers
import com.gartenix.reactivex.subjects.PublishSubject
import com.gartenix.timber.log.Timber
import com.zennotor.util.extensions.subscribeWithDefaults
import com.zennotor.util.gsonadapters.extensions.toJson
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessageSource
import com.zennotor.vcc.android.components.chat.mapToFileMessage
import com.zennotor.vcc.android.components.chat.callbacks.SystemMessageListener
import com.zennotor.vcc.android.components.chat.callbacks.UserMessageSendingListener
import com.zennotor.vcc.android.components.chat.files.callbacks.FileUploadListener
import com.zennotor.vcc.android.components.chat.files.events.FileUploadFailedEvent
import com.zennotor.vcc.android.components.chat.files.events.FileUploadFinishedEvent
import com.zennotor.vcc.android.components.chat.files.events.FileUploadProgressEvent
import com.zennotor.vcc.android.components.chat.files.events.FileUploadStartedEvent
import com.zennotor.vcc.android.components.chat.list.ChatMessagesList
import com.zennotor.vcc.android.components.chat.mappers.ChatMessageMapper
import com.zennotor.vcc.android.components.initializing.InitializingComponent
import com.zennotor.vcc.android.components.initializing.callbacks.ServerReadyForMessagingListener
import com.zennotor.vcc.android.components.survey.chat.ChatSurveyComponent
import com.zennotor.vcc.android.events.chat.ChatMessageDeliveredToAgentEvent
import com.zennotor.vcc.android.events.chat.NumberOfRequestsExceededEvent
import com.zennotor.vcc.android.events.chat.UILockedEvent
import com.zennotor.vcc.android.events.files.CustomerFileEvent
import com.zennotor.vcc.android.feature.connectivity.ConnectivityProvider
import com.zennotor.vcc.android.feature.outbound.model.ConsultantData
import com.zennotor.vcc.android.feature.outbound.model.OutboundMessage
import com.zennotor.vcc.android.feature.outbound.model.OutboundMessageData
import com.zennotor.vcc.android.feature.outbound.model.ScreenSharingInvitation
import com.zennotor.vcc.android.feature.richContent.model.ButtonType
import com.zennotor.vcc.android.feature.richContent.model.ButtonsMessage
import com.zennotor.vcc.android.feature.richContent.model.QuickReplyMessage
import com.zennotor.vcc.android.receivers.listeners.ConnectivityAvailabilityListener
import com.zennotor.vcc.android.rest.ChatEntryType
import com.zennotor.vcc.android.rest.ChatMessageDto
import com.zennotor.vcc.android.rest.RichContentElement
import com.zennotor.vcc.android.rest.SendChatMessageRequest
import com.zennotor.vcc.business.customerfile.CustomerFileManager
import com.zennotor.vcc.shared.communication.service.IChatService
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider
import com.zennotor.vcc.shared.events.ChatMessagesEventProvider
import com.zennotor.vcc.shared.events.IInteractionEventAggregator
import com.zennotor.vcc.shared.interaction.IInteractionObject
import com.zennotor.vcc.shared.interaction.TimeProvider
import com.zennotor.vcc.shared.interaction.avatars.AvatarChangedListener
import com.zennotor.vcc.shared.interaction.avatars.AvatarProvider
import java.util.Date

@JvmField
val SYSTEM_AUTHOR_NAME: String? = null

// Fills the string fields of this file's class once it is initialised
private val fileStringsLoaded = StringLookup.load(
    Class.forName("com.zennotor.vcc.android.components.chat.sending.LivebankChatSendingComponentKt"),
    1793
)

/**
 * The class is open: subclasses can change how a rich-content answer is displayed and what happens
 * once the server accepts a message.
 */
@Suppress("ReplaceCallWithBinaryOperator")
@Singleton
open class LivebankChatSendingComponent @Inject constructor(
        chatMessagesEventProvider: ChatMessagesEventProvider,
        private val chatMessages: ChatMessagesList,
        protected val chatMessageMapper: ChatMessageMapper,
        filesSendingComponent: FilesSendingComponent,
        private val chatService: IChatService,
        val textResourcesProvider: ITextResourcesProvider,
        private val customerFileManager: CustomerFileManager,
        private val interactionObject: IInteractionObject,
        private val initializingComponent: InitializingComponent,
        private val chatSurveyComponent: ChatSurveyComponent,
        private val timeProvider: TimeProvider,
        private val connectivityProvider: ConnectivityProvider,
        private val interactionEventAggregator: IInteractionEventAggregator) :

        ChatSendingComponent, FileUploadListener, ServerReadyForMessagingListener, ConnectivityAvailabilityListener {

    // This is field-injected after the constructor runs, so init must not touch it. It is used
    // only by the consultant message methods.
    @Inject
    lateinit var avatarProvider: AvatarProvider

    // Only the InitializingComponent callbacks set and clear this flag. While it is false, every
    // new user message is queued and the input is locked.
    private var serverReadyForMessaging: Boolean = false
    // Protected so subclasses can notify the same listeners. Each listener hears the queued,
    // server-received and delivered-to-agent events.
    protected val userMessageSendingListeners = mutableListOf<UserMessageSendingListener>()
    private val systemMessageListeners = mutableListOf<SystemMessageListener>()
    private val sentFilesListeners = mutableListOf<FileUploadListener>()
    private val chatSendingBlockedListeners = mutableListOf<ChatSendingComponent.ChatSendingBlockedListener>()
    // Holds the last text seen by notifyUserTextInput. Typing status is sent only when the text
    // moves between empty and non-empty.
    private var cachedUserInput = StringLookup.get(21702)
    // A FIFO of requests waiting for the server. The synchronized methods add to it and drain it,
    // because the drain continues from io-thread callbacks.
    private var userPendingMessageRequests = mutableListOf<SendChatMessageRequest>()
    // Carries messages that skip the queue. Its only subscriber is set up in init.
    private val sendingMessageSubject = PublishSubject.create<MessagePackage>()
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()
    // Mirrors the composite, so collect() can find disposed entries without reaching into it.
    private val collectedDisposables = mutableListOf<Disposable>()

    // Registers this object with the files component, the initializer and the connectivity
    // provider, so upload events, server-ready changes and connectivity changes all arrive here.
    // initMessageSendingStream must run before any send, because a PublishSubject drops items
    // emitted while it has no subscriber.
    init {
        filesSendingComponent.attachSendingFilesListener(this)
        initializingComponent.attachServerReadyForMessagingListener(this)
        connectivityProvider.addConnectivityAvailabilityListener(this)

        // Both streams deliver on the main thread, so the list changes these handlers make happen
        // there.
        chatMessagesEventProvider
                .chatMessageDeliveredToAgentStream
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { event -> onUserChatMessageDeliveredToAgentEvent(event) }
        chatMessagesEventProvider
                .numberOfRequestsExceededStream
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { event -> onNumberOfRequestsExceeded(event) }

        initMessageSendingStream()
    }

    // First marks open quick-reply and button messages as replied. If the display text is null, no
    // ghost message is inserted or announced, but those earlier messages stay marked.
    private fun addRichContentReplyToChat(element: RichContentElement) {
        updateRichContentMessages()
        getRichContentAnswerDisplayContent(element)?.let {
            val message = ChatMessage(interactionObject.customerDisplayName,
                    it, Date(timeProvider.timeInMillis), true, ChatMessageSource.ClientGhost)
            chatMessages.insertOrUpdateMessage(message)
            notifyUserChatMessageSent(message)
        }
    }

    // Wraps the callback API in a Completable run on the io scheduler. Failures are only logged.
    private fun clearUserTypingMessage() {
        Timber.d(StringLookup.get(21703))
        Completable
                .create { emitter: CompletableEmitter ->
                    chatService.notifyPartyClearTypingChatMessage({ emitter.onComplete() }, { exception -> emitter.onError(exception) })
                }
                .subscribeOn(Schedulers.io())
                .subscribeWithDefaults(
                        onError = ::notifySendingMessageError,
                        onComplete = { Timber.d(StringLookup.get(7314)) }).collect()
    }

    /**
     * Adds the subscription to the shared composite; finished subscriptions are dropped from it on
     * the next call.
     */
    @Synchronized
    private fun Disposable.collect(): Boolean {
        // delete takes an entry out of the composite without disposing it again.
        collectedDisposables.removeAll { d -> d.isDisposed.also { if (it) compositeDisposable.delete(d) } }
        collectedDisposables.add(this)
        // CompositeDisposable.add returns false, and disposes this subscription at once, when the
        // composite itself has already been disposed.
        return compositeDisposable.add(this)
    }

    // Sets only the message and type. The direct path and the queued path send the same shape.
    private fun constructChatMessageRequest(content: String, contentType: ChatEntryType): SendChatMessageRequest {
        return SendChatMessageRequest()
                .apply {
                    message = content
                    type = contentType
                }
    }

    /**
     * Direct sends go through one subject so they run one after another on the io scheduler;
     * flatMapCompletable subscribes to each inner send as it arrives. A failed send is reported and
     * dropped, as a failed queued send is, so the other sends in flight go on.
     */
    private fun initMessageSendingStream() {
        // retry resubscribes to the subject if the outer chain errors. A PublishSubject does not
        // replay, so items emitted before the resubscription are not seen. Send errors never reach
        // retry, because onErrorComplete turns them into completion once they are logged.
        sendingMessageSubject
                .observeOn(Schedulers.io())
                .flatMapCompletable { messagePackage ->
                    Timber.d(StringLookup.get(21708) + messagePackage)
                    // A reply of type RichContent is filtered out, so it is not added a second
                    // time; addRichContentReplyToChat already inserted its ghost copy. Other
                    // replies go to onUserChatMessageReceivedByServer together with the text the
                    // user typed.
                    sendUserChatMessageRequest(messagePackage.request)
                            .filter { it.type != ChatEntryType.RichContent }
                            .doOnSuccess { onUserChatMessageReceivedByServer(it, messagePackage.chatMessage.text) }
                            .ignoreElement()
                            .doOnError(::notifySendingMessageError)
                            .onErrorComplete()
                }
                .retry()
                .subscribeWithDefaults()
                .collect()
    }

    // Runs the callback on each attached upload listener, in attach order.
    private fun notifyFilesListeners(callback: FileUploadListener.() -> Unit) {
        sentFilesListeners.forEach { listener ->
            listener.callback()
        }
    }

    // Errors are only logged. The message stays in the list as it was inserted.
    private fun notifySendingMessageError(exception: Throwable) {
        Timber.d(StringLookup.get(21711) + exception)
    }

    // Every new user message is reported through onUserMessageAddedToQueue, whether it went
    // straight to the subject or into the pending list.
    private fun notifyUserChatMessageSent(message: ChatMessage) {
        userMessageSendingListeners.forEach {
            it.onUserMessageAddedToQueue(message)
        }
        Timber.d(StringLookup.get(21712) + message)
    }

    // Expects at least one message in the list. It takes the newest entry (index size - 1), marks
    // it undelivered, swaps its text for the configured blocked-request text, and refreshes the
    // list.
    private fun onNumberOfRequestsExceeded(event: NumberOfRequestsExceededEvent) {
        val message = chatMessages[chatMessages.size - 1]
        message.isDelivered = false
        message.text = textResourcesProvider.getText(ApplicationTextResourcesKey.RequestBlockedSendMessageReplacedContent)
        chatMessages.refresh()
    }

    // The list and the listeners both receive the last external id carried by the event.
    private fun onUserChatMessageDeliveredToAgentEvent(event: ChatMessageDeliveredToAgentEvent) {
        Timber.d(StringLookup.get(21713) + event)
        chatMessages.setMessagesReceived(event.dto.lastMessageExternalId)
        userMessageSendingListeners.forEach { it.onUserChatMessageDeliveredToAgent(event.dto.lastMessageExternalId) }
    }

    // The request is queued or emitted before the ghost message is inserted. Older quick-reply and
    // button messages are marked replied in between.
    private fun sendMessageOrAddToQueue(content: String, type: ChatEntryType) {
        val message = sendOrQueueChatMessageRequest(content, type)
        updateRichContentMessages()
        chatMessages.insertOrUpdateMessage(message)
        notifyUserChatMessageSent(message)
    }

    // Takes the head of the queue and sends it. The completion runs once, whether the send
    // succeeds, is filtered out or fails, and it calls this method again. The loop ends on an
    // empty queue, which unlocks the input. Example: a queue of [a, b] sends a, then b, then
    // publishes UILockedEvent(false).
    @Synchronized
    private fun sendNextPendingMessage() {
        if (userPendingMessageRequests.isEmpty()) {
            interactionEventAggregator.publish(UILockedEvent(false))

            Timber.d(StringLookup.get(21716))
            return
        }
        val request = userPendingMessageRequests.first()
        userPendingMessageRequests.removeAt(0)
        sendPendingRequest(request) { sendNextPendingMessage() }
    }

    // The three cases are checked in order. Ready with an empty queue: emit straight to the
    // subject and unlock. Not ready: lock, start the interaction if needed, and append. Ready with
    // a non-empty queue: lock and append, so the new message goes out after the older ones.
    // Example: while the server is not ready, hi and ok are queued and go out in that order once
    // onServerReadyForMessaging fires. The message is returned for display in every case.
    @Synchronized
    private fun sendOrQueueChatMessageRequest(content: String, type: ChatEntryType): ChatMessage {
        val request = constructChatMessageRequest(content, type)
        val message = ChatMessage(interactionObject.customerDisplayName,
                content, Date(timeProvider.timeInMillis), true, ChatMessageSource.ClientGhost)

        val userPendingMessageRequestsIsEmpty = userPendingMessageRequests.isEmpty()
        val sendingWaitingRequest = serverReadyForMessaging && userPendingMessageRequestsIsEmpty
        if (sendingWaitingRequest) {
            Timber.d(StringLookup.get(21717) + message + StringLookup.get(21718))
            sendingMessageSubject.onNext(MessagePackage(message, request))
            interactionEventAggregator.publish(UILockedEvent(false))
        } else if (!serverReadyForMessaging) {
            // (ServerReadyForMessaging == false)
            interactionEventAggregator.publish(UILockedEvent(true))
            startInteractionIfNotRequested()
            userPendingMessageRequests.add(request)
            Timber.d(StringLookup.get(21719) + request + StringLookup.get(21720) + userPendingMessageRequests)
        } else {
            //(serverReadyForMessaging == true) && (userPendingMessageRequestsIsEmpty == false)
            interactionEventAggregator.publish(UILockedEvent(true))
            userPendingMessageRequests.add(request)
            Timber.d(StringLookup.get(21721) + request + StringLookup.get(21722) + userPendingMessageRequests)
        }

        return message
    }

    // Only starts the drain. Each later request is taken by the completion chain in
    // sendNextPendingMessage.
    private fun sendPendingMessages() {
        if (!userPendingMessageRequests.isEmpty()) {
            Timber.d(StringLookup.get(21723) + userPendingMessageRequests)
            sendNextPendingMessage()
        } else {
            Timber.d(StringLookup.get(21724))
        }
    }

    // A Maybe ends in exactly one of success, empty completion or error, and each branch calls
    // completion. doOnComplete covers a filtered-out RichContent reply, and the two callbacks
    // cover the rest. This way one failed request still lets the queue move on.
    private fun sendPendingRequest(request: SendChatMessageRequest, completion: () -> Unit) {
        Timber.d(StringLookup.get(21725) + request)

        val sendChatMessageRequestMaybe = sendUserChatMessageRequest(request)
                .filter { it.type != ChatEntryType.RichContent }
                .subscribeOn(Schedulers.io())
                .doOnComplete { completion() }

        sendChatMessageRequestMaybe
                .subscribeWithDefaults(onError = {
                    notifySendingMessageError(it)
                    completion()
                }, onSuccess = {
                    onUserChatMessageReceivedByServer(it, request.message)
                    completion()
                }
                ).collect()
    }

    // Adapts the callback API to a Single: the DTO from the success callback becomes its value,
    // and the error callback becomes its error. Nothing is sent until the Single is subscribed,
    // and each subscription sends again.
    private fun sendUserChatMessageRequest(request: SendChatMessageRequest): Single<ChatMessageDto> {
        return Single.create { source: SingleEmitter<ChatMessageDto> ->
            Timber.d(StringLookup.get(21729) + request)
            chatService.sendChatMessage(
                    request,
                    { dto -> source.onSuccess(dto) },
                    { exception -> source.onError(exception) })
        }
    }

    // Chooses the text sent for each button type. URL and quick-reply send the title, and postback
    // sends the element serialized as JSON. The returned ghost message is dropped, because
    // addRichContentReplyToChat already showed the answer.
    private fun sendUserRichContentRequest(element: RichContentElement) {
        val message = when (ButtonType.getType(element.type)) {
            ButtonType.URL,
            ButtonType.QUICK_REPLY -> element.title
            ButtonType.POSTBACK -> element.toJson()
            else -> StringLookup.get(21731)
        }
        sendOrQueueChatMessageRequest(message, ChatEntryType.RichContent)
    }

    // Wraps the is-typing notification in the same way clearUserTypingMessage wraps its call.
    private fun sendUserTypingMessage() {
        Timber.d(StringLookup.get(21733))
        Completable
                .create { emitter: CompletableEmitter ->
                    chatService.notifyPartyIsTypingChatMessage(
                            { emitter.onComplete() }, { exception -> emitter.onError(exception) }
                    )
                }
                .subscribeOn(Schedulers.io())
                .subscribeWithDefaults(
                        onError = ::notifySendingMessageError,
                        onComplete = { Timber.d(StringLookup.get(34057)) }
                ).collect()
    }

    // Starts the interaction only if the initializer reports none in progress, and then also
    // removes the survey from the chat. The outbound and survey-info system messages are removed
    // in every case.
    private fun startInteractionIfNotRequested() {
        val isInteractionInitialized = initializingComponent.isInteractionInitializing()
        if (!isInteractionInitialized) {
            Timber.d(StringLookup.get(21736))
            initializingComponent.initializeInteraction()
            chatSurveyComponent.deleteSurveyFromChat()
        }
        removeUserSystemMessage(ChatMessageSource.Outbound)
        removeUserSystemMessage(ChatMessageSource.SurveyInfo)
    }

    // Flags every quick-reply and buttons message in the list as replied, so a prompt counts as
    // answered once the user sends anything.
    private fun updateRichContentMessages() {
        chatMessages.filter { it is QuickReplyMessage || it is ButtonsMessage }
                .map { chatMessage ->
                    if (chatMessage is QuickReplyMessage) {
                        chatMessage.messageReplied = true
                    }
                    if (chatMessage is ButtonsMessage) {
                        chatMessage.messageReplied = true
                    }
                }

    }

    // Maps the server DTO to a Client message, using its read flag and the customer display name.
    // It inserts or updates that message, then tells listeners the server received it.
    protected fun addUserChatMessageFromServer(dto: ChatMessageDto) {
        val message: ChatMessage = chatMessageMapper.mapToChatMessage(
                dto,
                interactionObject.customerDisplayName,
                ChatMessageSource.Client,
                dto.isRead)
        chatMessages.insertOrUpdateMessage(message)

        userMessageSendingListeners.forEach {
            it.onUserMessageReceivedByTheServer(message)
        }
    }

    // These lists accept duplicates: a listener attached twice is notified twice, and detach
    // removes one occurrence.
    override fun attachChatFilesListener(listener: FileUploadListener) {
        sentFilesListeners.add(listener)
    }

    override fun attachChatSendingBlockedListener(listener: ChatSendingComponent.ChatSendingBlockedListener) {
        chatSendingBlockedListeners.add(listener)
    }

    override fun attachSystemMessageListener(listener: SystemMessageListener) {
        systemMessageListeners.add(listener)
    }

    override fun attachUserMessageSendingListener(listener: UserMessageSendingListener) {
        userMessageSendingListeners.add(listener)

    }

    // Cancels through the file manager, then removes list entries whose text equals the configured
    // download-started system message.
    override fun cancelUserFileUploading(event: CustomerFileEvent) {
        Timber.d(StringLookup.get(21743) + event)
        customerFileManager.cancelUploading()
        chatMessages.removeMessage {
            it.text.contentEquals(textResourcesProvider.getText(ApplicationTextResourcesKey.FileTransferDownloadStartedSystemMessage))
        }
    }

    override fun detachChatFilesListener(listener: FileUploadListener) {
        sentFilesListeners.remove(listener)
    }

    override fun detachChatSendingBlockedListener(listener: ChatSendingComponent.ChatSendingBlockedListener) {
        chatSendingBlockedListeners.remove(listener)
    }

    override fun detachSystemMessageListener(listener: SystemMessageListener) {
        systemMessageListeners.remove(listener)
    }

    override fun detachUserMessageSendingListener(listener: UserMessageSendingListener) {
        userMessageSendingListeners.remove(listener)

    }

    // Open for subclasses. A null result makes addRichContentReplyToChat skip the ghost message.
    // Example: a postback titled Yes shows the entry-note text, a space, then Yes.
    protected open fun getRichContentAnswerDisplayContent(content: RichContentElement): String? {
        return when (ButtonType.getType(content.type)) {
            ButtonType.QUICK_REPLY,
            ButtonType.URL -> content.title
            ButtonType.POSTBACK -> "${textResourcesProvider.getText(ApplicationTextResourcesKey.EntryNoteForSelectedOption)} ${content.title}"
        }
    }

    // A reconnect restarts the interaction only when requests are waiting. The queue itself drains
    // on onServerReadyForMessaging.
    override fun notifyConnectionAvailable() {
        if (userPendingMessageRequests.isNotEmpty()) {
            startInteractionIfNotRequested()
        }
    }

    override fun notifyConnectionUnavailable() {
    }

    // The parameter shadows the field, so this. marks the stored value. Example: going from empty
    // to h sends typing true, h to he sends nothing, and he to empty sends false.
    override fun notifyUserTextInput(cachedUserInput: String) {
        Timber.d(StringLookup.get(21752) + this.cachedUserInput + StringLookup.get(21753) + cachedUserInput)
        if (this.cachedUserInput.isEmpty() && cachedUserInput.isNotEmpty()) {
            sendUserTypingStatus(true)
        } else if (this.cachedUserInput.isNotEmpty() && cachedUserInput.isEmpty()) {
            sendUserTypingStatus(false)
        }
        this.cachedUserInput = cachedUserInput
    }

    // The failure event's transfer may be null. Without an id the list is left alone, but
    // listeners are still told.
    override fun onFileUploadFailed(event: FileUploadFailedEvent) {
        Timber.d(StringLookup.get(21755) + event)
        event.fileTransferEvent?.id?.let { chatMessages.updateFileMessage(it) }
        notifyFilesListeners { this.onFileUploadFailed(event) }
    }

    override fun onFileUploadFinished(event: FileUploadFinishedEvent) {
        Timber.d(StringLookup.get(21757) + event)
        event.fileTransferEvent.id?.let { chatMessages.updateFileMessage(it) }
        notifyFilesListeners { this.onFileUploadFinished(event) }
    }

    override fun onFileUploadProgress(event: FileUploadProgressEvent) {
        Timber.d(StringLookup.get(21759) + event)
        event.fileTransferEvent.id?.let { chatMessages.updateFileMessage(it) }
        notifyFilesListeners { this.onFileUploadProgress(event) }
    }

    // A started upload adds a file entry, which later progress, finish and failure events update
    // by id.
    override fun onFileUploadStarted(event: FileUploadStartedEvent) {
        Timber.d(StringLookup.get(21761) + event)
        chatMessages.insertOrUpdateMessage(event.mapToFileMessage())
        notifyFilesListeners { this.onFileUploadStarted(event) }
    }

    // From here until the ready callback, every new user message is queued.
    override fun onServerNotReadyForMessaging() {
        Timber.d(StringLookup.get(21762))
        serverReadyForMessaging = false
    }

    // The flag is set before the drain starts. From then on, a new message joins the queue while
    // the queue is non-empty, and goes straight to the subject once it is empty.
    override fun onServerReadyForMessaging() {
        Timber.d(StringLookup.get(21763))
        serverReadyForMessaging = true
        sendPendingMessages()
    }

    // This is an open hook. content is the text the user sent, and the base version ignores it.
    protected open fun onUserChatMessageReceivedByServer(dto: ChatMessageDto, content: String? = null) {
        Timber.d(StringLookup.get(21765) + dto)
        addUserChatMessageFromServer(dto)
    }

    // A null content matches every message of that source whatever its text. Otherwise only
    // messages whose text equals content match. Listeners receive whatever removeMessage returned.
    override fun removeUserSystemMessage(systemChatMessageSource: ChatMessageSource, content: String?) {
        val removedMessage = chatMessages.removeMessage { chatMessage ->
            chatMessage.source == systemChatMessageSource &&
                    (content?.let { chatMessage.text?.contentEquals(it) } ?: true)
        }
        Timber.d(StringLookup.get(21767) + systemChatMessageSource + StringLookup.get(21768) + removedMessage)
        systemMessageListeners.forEach { listener -> listener.onSystemMessageRemoved(removedMessage) }
    }

    // The interface's second flag arrives here as waitForAvatar. For any source but AgentLeft with
    // the flag set, the message waits for the next consultant-avatar change. That one-shot
    // listener detaches itself before inserting, so it fires once.
    override fun sendConsultantInteractionMessage(systemChatMessageSource: ChatMessageSource, waitForAvatar: Boolean) {
        if (systemChatMessageSource != ChatMessageSource.AgentLeft && waitForAvatar) {
            val avatarChangedListener: AvatarChangedListener = object : AvatarChangedListener {
                override fun onConsultantHostAvatarChanged() {
                    avatarProvider.detachAvatarChangedListener(this)
                    sendConsultantInteractionMessageMain(systemChatMessageSource)
                }
            }
            avatarProvider.attachAvatarChangedListener(avatarChangedListener)
        } else {
            sendConsultantInteractionMessageMain(systemChatMessageSource)
        }
    }

    // Uses the avatar only when the provider reports one available; otherwise the consultant data
    // carries null.
    fun sendConsultantInteractionMessageMain(source: ChatMessageSource) {
        val consultantData =
                ConsultantData(interactionObject.consultantFullName,
                        textResourcesProvider.getText(ApplicationTextResourcesKey.ConsultantAvatarTitle),
                        if (avatarProvider.isConsultantHostAvatarAvailable()) {
                            avatarProvider.getConsultantHostAvatar()
                        } else null)

        val message = ChatMessage(Date(timeProvider.timeInMillis), source)
        message.consultantData = consultantData

        chatMessages.insertOrUpdateMessage(message)
    }

    // Only screen-sharing invitations are handled; other data is ignored. An invitation counts as
    // expired when now is not before its expiry, so a time equal to the expiry is already expired.
    // An expired one removes the outbound message and adds an expiry notice. A live one marks the
    // interaction as coming from the invitation, starts it if needed, and adds a joining notice.
    override fun sendOutboundContent(data: OutboundMessageData) {
        if (data is ScreenSharingInvitation) {
            val screenSharingInvitation = data as ScreenSharingInvitation
            val currentDate = Date(timeProvider.timeInMillis)
            if (!currentDate.before(screenSharingInvitation.payload.expirationDate)) {
                removeUserSystemMessage(ChatMessageSource.Outbound)

                sendUserSystemMessage(ChatMessageSource.SystemInformation,
                        textResourcesProvider.getText(ApplicationTextResourcesKey.InformationAboutExpirationInvitationToScreenShare))

            } else {
                interactionObject.isFromScreenShareInvitation = true
                startInteractionIfNotRequested()
                sendUserSystemMessage(ChatMessageSource.SystemInformation,
                        textResourcesProvider.getText(ApplicationTextResourcesKey.InformationAboutJoiningInteractionFromOutboundInvitationToScreenShare))
            }
        }
    }

    // Inserts the outbound data as a message of its own and tells the system-message listeners.
    override fun sendOutboundMessage(data: OutboundMessageData) {
        val message = OutboundMessage(outboundMessageData = data)

        chatMessages.insertOrUpdateMessage(message)
        Timber.d(StringLookup.get(21773) + ChatMessageSource.Outbound)
        systemMessageListeners.forEach { listener -> listener.onSystemMessageAdded(message) }
    }

    override fun sendChatbotMessage() {}

    override fun sendUserChatMessage(content: String) {
        sendMessageOrAddToQueue(content, ChatEntryType.ChatMessage)
    }

    // Shows the answer first, then sends or queues it. The server's RichContent echo is later
    // filtered out, so the answer is not shown twice.
    override fun sendUserRichContent(element: RichContentElement) {
        addRichContentReplyToChat(element)
        sendUserRichContentRequest(element)
    }

    // Only one Disclaimer is ever kept: a second one is silently dropped. Other sources may
    // repeat.
    override fun sendUserSystemMessage(source: ChatMessageSource, content: String) {
        if (source == ChatMessageSource.Disclaimer) {
            if (chatMessages.any { it.source == ChatMessageSource.Disclaimer }) {
                return
            }
        }
        val message = ChatMessage(StringLookup.get(21778), content, Date(timeProvider.timeInMillis), false, source)
        chatMessages.insertOrUpdateMessage(message)
        Timber.d(StringLookup.get(21779) + source)
        systemMessageListeners.forEach { listener -> listener.onSystemMessageAdded(message) }
    }

    // Typing status goes out only once the interaction is initialized; before that it is just
    // logged.
    override fun sendUserTypingStatus(isTyping: Boolean) {
        val isInteractionInitialized = interactionObject.isInitialized()
        if (isInteractionInitialized) {
            Timber.d(StringLookup.get(21780) + isTyping)
            if (isTyping) {
                sendUserTypingMessage()
            } else {
                clearUserTypingMessage()
            }
        } else {
            Timber.i(StringLookup.get(21781))
        }
    }

    // The file must be selected before startUploading. Progress comes back through the
    // onFileUpload callbacks.
    override fun startUserFileUploading(event: CustomerFileEvent) {
        Timber.d(StringLookup.get(21784) + event)
        customerFileManager.selectFileToSend(event)
        customerFileManager.startUploading()
    }

    // Pairs the ghost message with its request, so the subject's subscriber can log both and pass
    // the typed text to the server-received hook.
    private data class MessagePackage(val chatMessage: ChatMessage, val request: SendChatMessageRequest)
}
