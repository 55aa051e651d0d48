/*
 * Implements the chat facade as an app-wide singleton that delegates sending and receiving to
 * injected components and reads history from a repository. It registers itself with the conference
 * component so guest agent joins and leaves appear as system messages, and it derives counters and
 * flags by scanning the shared message list on each access. Outgoing user text is normalised
 * before it reaches the sending component, and read receipts for the latest undelivered consultant
 * message go to the chat service on an IO thread without blocking the caller.
 */
package com.zennotor.vcc.android.components.chat

import strings.StringLookup
import com.gartenix.javax.inject.Inject
import com.gartenix.javax.inject.Named
import com.gartenix.javax.inject.Singleton
import com.gartenix.reactivex.Completable
import com.gartenix.reactivex.Single
import com.gartenix.reactivex.schedulers.Schedulers
import com.gartenix.timber.log.Timber
import com.zennotor.util.extensions.subscribeWithDefaults
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessageSource
import com.zennotor.vcc.android.components.chat.files.callbacks.ChatFileTransferListener
import com.zennotor.vcc.android.components.chat.files.callbacks.FileDownloadListener
import com.zennotor.vcc.android.components.chat.files.callbacks.FileUploadListener
import com.zennotor.vcc.android.components.chat.history.ChatHistoryRepository
import com.zennotor.vcc.android.components.chat.list.ChatMessagesList
import com.zennotor.vcc.android.components.chat.receiving.ChatReceivingComponent
import com.zennotor.vcc.android.components.chat.sending.ChatSendingComponent
import com.zennotor.vcc.android.components.conference.ConferenceComponent
import com.zennotor.vcc.android.components.conference.RoomActivePartiesChangedListener
import com.zennotor.vcc.android.components.conference.RoomActivePartiesChangedListener.ChangeType
import com.zennotor.vcc.android.components.conference.model.PartyData
import com.zennotor.vcc.android.components.initializing.outofworkinghours.OutOfWorkingHoursStateProvider
import com.zennotor.vcc.android.helpers.HyperlinkHelper
import com.zennotor.vcc.android.rest.ChatMessageReadRequest
import com.zennotor.vcc.android.rest.IsReadMessageType
import com.zennotor.vcc.shared.communication.service.ICustomerChatService
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider
import com.zennotor.vcc.shared.interaction.IInteractionObject
import java.util.regex.Matcher
import java.util.regex.Pattern

private val NEWLINE_CHAR: String? = null

// Loads the string constants of this file's class when it is initialized.
private val livebankChatComponentInit = StringLookup.get(object {}.javaClass.enclosingClass, 1130)

/**
 * Interface delegation forwards every sending and receiving member not overridden below to the
 * injected components; the overrides here add a flag check or text normalisation before
 * forwarding.
 */
@Singleton
class LivebankChatComponent @Inject constructor(
    override val chatMessages: ChatMessagesList,
    private val chatHistoryRepository: ChatHistoryRepository,
    private val interactionObject: IInteractionObject,
    private val outOfWorkingHoursStateProvider: OutOfWorkingHoursStateProvider,
    @Named("isDateSeparatorEnabled") private val dateSeparatorsEnabled: Boolean,
    @Named("isBzwbkFeaturesEnabled") private val bzwbkFeaturesEnabled: Boolean,
    private val customerChatService: ICustomerChatService,
    private val chatReceivingComponent: ChatReceivingComponent,
    private val chatSendingComponent: ChatSendingComponent,
    private val conferenceComponent: ConferenceComponent,
    private val textResourcesProvider: ITextResourcesProvider
) : ChatComponent,
    ChatReceivingComponent by chatReceivingComponent,
    ChatSendingComponent by chatSendingComponent,
    RoomActivePartiesChangedListener {

    // Compiled on first use; the LITERAL flag makes the looked-up pattern match as plain text
    // rather than as a regular expression.
    private val regexNewlineWindowsFix by lazy { Pattern.compile(zq.StringLookup.get(15620), Pattern.LITERAL) }

    init {
        Timber.d(zq.StringLookup.get(25510))
        // Registering in init means the component gets party change callbacks from construction
        // onward, and those drive roomActiveAgentGuestChanged.
        conferenceComponent.attachRoomActivePartiesChangeListener(this)
    }

    // The casts pick the download and upload overloads, so one listener object is registered for
    // both directions of file transfer.
    override fun attachChatFilesListener(listener: ChatFileTransferListener) {
        Timber.v(zq.StringLookup.get(25514) + listener)
        attachChatFilesListener(listener as FileDownloadListener)
        attachChatFilesListener(listener as FileUploadListener)
    }

    override fun clearChatHistory() {
        chatMessages.clearHistory()
    }

    override fun detachChatFilesListener(listener: ChatFileTransferListener) {
        Timber.v(zq.StringLookup.get(25528) + listener)
        detachChatFilesListener(listener as FileDownloadListener)
        detachChatFilesListener(listener as FileUploadListener)
    }

    override val chatHistory: Single<List<ChatMessage>>
        get() {
        return chatHistoryRepository.getAdditionalChatHistory()
    }

    // Recomputed on each read: keeps messages whose timestamp is at or after the interaction
    // start, so a message stamped exactly at the start counts as current.
    override val chatMessagesFromCurrentInteraction: List<ChatMessage>
        get() {
        return chatMessages.filter {
            it.unixTimestamp >= interactionObject.interactionStartedUnixTimestamp
        }
    }

    override val initialHistory: Single<List<ChatMessage>>
        get() {
        return chatHistoryRepository.getInitialChatHistory()
    }

    // Both this and newMessages forward to the same repository call and return a fresh Single each
    // time.
    override val newChatMessages: Single<List<ChatMessage>>
        get() {
        return chatHistoryRepository.getNewMessages()
    }

    override val newMessages: Single<List<ChatMessage>>
        get() {
        return chatHistoryRepository.getNewMessages()
    }

    override val timeToOutOfWorkingHours: Int?
        get() {
        return outOfWorkingHoursStateProvider.chatRemainingWorkingTimeInSeconds
    }

    // Counts the messages the list's search returns for hasFileContent(), with no filter on who
    // sent them.
    override val totalReceivedFilesCount: Int
        get() {
        val number = chatMessages.search { message -> message.hasFileContent() }.size
        Timber.d(zq.StringLookup.get(25540) + number)
        return number
    }

    // Links are collected into a list, not a set, so repeats count each time: two consultant
    // messages holding two links and one link, the latter a repeat, give 3.
    override val totalReceivedLinksCount: Int
        get() {
        val allLinksFromReceivedMessages: MutableList<String> = mutableListOf()

        val consultantMessages = chatMessages.filter { it.isSourceConsultant }
        consultantMessages.forEach { message ->
            allLinksFromReceivedMessages.addAll(HyperlinkHelper.getAllHyperLinks(message.text))
        }

        val number = allLinksFromReceivedMessages.size
        Timber.d(zq.StringLookup.get(25541) + number)
        return number
    }

    // Unlike chatMessagesFromCurrentInteraction, current messages here are picked by
    // !isHistorical() rather than by timestamp.
    override val totalReceivedLinksCountFromCurrentInteraction: Int
        get() {
        val allLinksFromReceivedMessages: MutableList<String> = mutableListOf()

        val consultantMessagesFromCurrentInteraction = chatMessages
            .filter { it.isSourceConsultant && !it.isHistorical() }

        consultantMessagesFromCurrentInteraction.forEach { message ->
            allLinksFromReceivedMessages.addAll(HyperlinkHelper.getAllHyperLinks(message.text))
        }

        val number = allLinksFromReceivedMessages.size
        Timber.d(zq.StringLookup.get(25542) + number)
        return number
    }

    // Returns true only when at least one message comes from the consultant or the client; a list
    // holding only other sources, such as system information or date separator entries, gives
    // false.
    override fun hasReceivedOrSentAnyMessage(): Boolean {
        return if (chatMessages.isEmpty()) {
            false
        } else {
            val anyMessageFromUserOrAgent = !chatMessages.any { it.isSourceConsultant || it.isSourceClient }
            !anyMessageFromUserOrAgent
        }
    }

    override val isChatWorkingHours: Boolean
        get() {
        return outOfWorkingHoursStateProvider.chatChannelAvailable
    }

    // Null when the current interaction has no consultant text or attachment message; otherwise
    // the isSeen flag of the latest such message.
    override val isConsultantLastMessageSeen: Boolean?
        get() {
        val lastFoundConsultantMessageInAgentFlowInCurrentInteraction: ChatMessage? = chatMessagesFromCurrentInteraction
                .asSequence()
                .findLast { it.source == ChatMessageSource.Consultant || it.source == ChatMessageSource.ConsultantAttachment }

        return lastFoundConsultantMessageInAgentFlowInCurrentInteraction?.isSeen
    }

    // An empty list yields false.
    override val isLastMessageConsultant: Boolean
        get() {
        val lastMessageOrNull = chatMessages.lastOrNull()
        return if (lastMessageOrNull != null) {
            lastMessageOrNull.isSourceConsultant
        } else {
            false
        }
    }

    // Overrides the delegated method so separators are only rearranged when the
    // isDateSeparatorEnabled flag was injected as true.
    override fun rearrangeDateSeparators() {
        if (dateSeparatorsEnabled) {
            chatReceivingComponent.rearrangeDateSeparators()
        }
    }

    override fun resetCounter() {
        chatHistoryRepository.resetCounter()
    }

    // Turns a guest agent join or leave into a system information message, filling the text
    // resource with the party's display name, or a looked-up fallback when the data or its name is
    // null.
    override fun roomActiveAgentGuestChanged(type: RoomActivePartiesChangedListener.ChangeType, data: PartyData?) {
        sendUserSystemMessage(
            ChatMessageSource.SystemInformation,
            textResourcesProvider.getText(
                when (type) {
                    ChangeType.JOINED -> ApplicationTextResourcesKey.GuestAgentJoinsSystemMessage
                    ChangeType.LEFT -> ApplicationTextResourcesKey.GuestAgentLeftChatSystemMessage
                },
                data?.displayName ?: zq.StringLookup.get(25546)
            )
        )
    }

    // Trims the text, then replaces every literal match of the newline pattern with a quoted
    // replacement so dollar signs or backslashes in it are not read as group references. Only the
    // normalised text is forwarded; the log line records the original input.
    override fun sendUserChatMessage(text: String) {
        val finalMessage = text
            .trim()
            .let { regexNewlineWindowsFix.matcher(it).replaceAll(Matcher.quoteReplacement(zq.StringLookup.get(25551))) }

        chatSendingComponent.sendUserChatMessage(finalMessage)
        Timber.d(zq.StringLookup.get(25553) + text)
    }

    // Picks the newest consultant message that has a non-empty external id differing from a
    // looked-up string and is not yet delivered.
    override fun setLastConsultantMessageAsRead() {
        val lastConsultantMessageOrNull = chatMessages.findLast {
            it.isSourceConsultant && !it.externalId.isNullOrEmpty() && it.externalId != zq.StringLookup.get(25557) && !it.isDelivered
        }

        if (lastConsultantMessageOrNull != null) {
            Timber.d(zq.StringLookup.get(25558) + lastConsultantMessageOrNull.isDelivered)
            val chatMessageReadRequest = ChatMessageReadRequest().also {
                it.lastMessageExternalId = lastConsultantMessageOrNull.externalId
                // The else branch returns from setLastConsultantMessageAsRead itself, because also
                // is inline, so messages of other sources send no request.
                it.messageType = when (lastConsultantMessageOrNull.source) {
                    ChatMessageSource.Consultant -> IsReadMessageType.ChatMessage
                    ChatMessageSource.ConsultantAttachment -> IsReadMessageType.FileMessage
                    else -> return
                }
            }

            // Wraps the callback-based service call in a Completable so success and failure become
            // completion and error; subscribeOn moves the call onto the IO scheduler.
            val completableChatMessageRead = Completable
                .create { emitter ->
                    customerChatService.chatMessageRead(
                        chatMessageReadRequest,
                        { emitter.onComplete() },
                        { emitter.onError(it) }
                    )
                }
                .subscribeOn(Schedulers.io())

            // Subscription is fire and forget: the caller returns at once and the outcome is only
            // logged.
            completableChatMessageRead
                .subscribeWithDefaults(
                    onError = { Timber.e(it, zq.StringLookup.get(37686) + lastConsultantMessageOrNull.text) },
                    onComplete = { Timber.d(zq.StringLookup.get(37581) + lastConsultantMessageOrNull.text) }
                )
        }
    }
}
