/*
 * Fetches chat history pages and new messages from the customer chat services, turns them into
 * ChatMessage objects and merges them into the shared ChatMessagesList. Each request is wrapped in
 * Single.create, runs on the io scheduler and is processed on computation. Every fetch then goes
 * through updateChatMessages, which parses the page, adds file previews, avatars and link
 * previews, and inserts the result on the main thread. Two pieces of state are shared across
 * calls: the last-request ids, which parseHistory updates and getNewMessages sends, and
 * historyFetchPreviousMessageCount, which each response sets and which gates later historical
 * fetches. Most paths fetch only in the CC session mode and otherwise return an empty list or an
 * error.
 */
package com.zennotor.vcc.android.components.chat.history

import com.zennotor.vcc.android.rest.GetNewMessagesResponse
import com.zennotor.vcc.android.rest.GetRecentChatMessagesResponse
import android.annotation.SuppressLint
import com.gartenix.javax.inject.Inject
import com.gartenix.javax.inject.Named
import com.gartenix.javax.inject.Singleton
import com.gartenix.reactivex.Single
import com.gartenix.reactivex.android.schedulers.AndroidSchedulers
import com.gartenix.reactivex.schedulers.Schedulers
import com.gartenix.timber.log.Timber
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessageSource
import com.zennotor.vcc.android.components.chat.ChatLinkPreviewRepository
import com.zennotor.vcc.android.components.chat.callbacks.ChatHistoryUpdatedListener
import com.zennotor.vcc.android.components.chat.list.ChatMessagesList
import com.zennotor.vcc.android.components.chat.list.chatMessageEquality
import com.zennotor.vcc.android.components.chat.mappers.ChatMessageMapper
import com.zennotor.vcc.android.components.chat.receiving.ChatPreviewFileRepository
import com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.SessionProvider
import com.zennotor.vcc.android.helpers.LinkFinder
import com.zennotor.vcc.android.rest.GetNewMessagesRequest
import com.zennotor.vcc.android.rest.GetRecentChatMessagesRequest
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider
import com.zennotor.vcc.shared.business.file.FilesManager
import com.zennotor.vcc.shared.communication.service.IChatService
import com.zennotor.vcc.shared.communication.service.ICustomerChatService
import com.zennotor.vcc.shared.interaction.ITimeProvider
import com.zennotor.vcc.shared.interaction.avatars.AvatarProvider
import zq.StringLookup
import java.util.Date

private fun String.isSessionHistorical() = this == GetNewMessagesResponse::class.java.canonicalName

/**
 * Marks the result as session-historical, so findPositionToInsert in the list places these
 * messages at the end instead of at index 0.
 */
fun GetNewMessagesResponse.mapToGetMessagesResponse() = GetChatMessagesResponse().also {
    it.chatHistoryItems = this.newestItems
    it.isSessionHistorical = true
}

/**
 * Leaves isSessionHistorical at its default; only responses from getNewMessages set it.
 */
fun GetRecentChatMessagesResponse.mapToGetChatMessagesResponse() = GetChatMessagesResponse().also {
    it.chatHistoryItems = this.chatHistoryItems
}

/**
 * Livebank-specific implementation of ChatHistoryRepository.
 * This class handles chat history maintenance for customer clients.
 */
@Singleton
@Suppress("TooManyFunctions")
class LivebankChatHistory @Inject constructor(
    private val chatService: IChatService,
    private val chatMessages: ChatMessagesList,
    private val chatMessageMapper: ChatMessageMapper,
    private val filesManager: FilesManager,
    private val chatPreviewFileRepository: ChatPreviewFileRepository,
    private val linkPreviewRepository: ChatLinkPreviewRepository,
    private val linkFinder: LinkFinder,
    private val clientApplicationConfigurationProvider: IClientApplicationConfigurationProvider,
    internal val customerChatServices: ICustomerChatService,
    @Named("isDateSeparatorEnabled") private val dateSeparatorsEnabled: Boolean,
    private val timeProvider: ITimeProvider,
    private val avatarProvider: AvatarProvider,
    internal val sessionProvider: SessionProvider
) : ChatHistoryRepository {

    /**
     * These ids are updated from parsed history messages that are not older than the current
     * ones, so the newest message wins. getNewMessages sends them to ask only for messages after them.
     */
    private var lastRequestMessageExternalId: String? = null
    /**
     * File and text messages are tracked separately, so each id follows the newest message of its
     * own kind.
     */
    private var lastRequestSentFileExternalId: String? = null
    private var lastRequestMessageTime: Date? = null
    private var lastRequestSentFileTime: Date? = null

    /**
     * Only fetchMessageUntilMessageFound notifies these listeners.
     */
    private val chatHistoryUpdatedListeners: MutableList<ChatHistoryUpdatedListener> = ArrayList()
    /**
     * Set to the raw item count of every response that passes through updateChatMessages,
     * including getNewMessages. Once a page comes back empty it is 0, which stops
     * getAdditionalChatHistory and makes getChatHistoryLegacy return an empty page until
     * resetCounter runs.
     */
    private var historyFetchPreviousMessageCount = Int.MAX_VALUE

    companion object {
        private const val INITIAL_HISTORY_ADD_COUNT = 0

        init {
            StringLookup.load(LivebankChatHistory::class.java, 1785)
        }
    }

    override fun attachChatHistoryUpdatedListener(listener: ChatHistoryUpdatedListener) {
        chatHistoryUpdatedListeners.add(listener)
    }

    override fun clearHistory() {
        // Only messages flagged historical go here; both calls below pass true, so every separator
        // of each kind is removed with one onDataSetChanged. The last-request ids and the counter
        // are left untouched.
        chatMessages.clearHistory()
        // also remove all unread messages separators
        chatMessages.removeMessage(
            ChatMessageSource.UnreadMessages,
            true
        )
        // also remove all date separators
        chatMessages.removeMessage(
            ChatMessageSource.DateSeparator,
            true
        )
    }

    override fun detachChatHistoryUpdatedListener(listener: ChatHistoryUpdatedListener) {
        chatHistoryUpdatedListeners.remove(listener)
    }

    override fun getAdditionalChatHistory(): Single<List<ChatMessage>> {
        Timber.d(StringLookup.get(32988))

        // fetch historical part of the history - excluding current session messages
        val firstParticipantMessage = chatMessages.firstOrNull { chatMessage: ChatMessage ->
            isParticipant(chatMessage)
        }

        // All three must hold: the previous page was not empty, a participant message exists to
        // anchor the request, and the session is in CC mode.
        if (historyFetchPreviousMessageCount != 0 && firstParticipantMessage != null && sessionProvider.sessionMode is SessionProvider.SessionMode.CC) {
            return try {
                Timber.d(
                    StringLookup.get(32989) + firstParticipantMessage.time + StringLookup.get(32990) +
                        chatMessages.last().time
                )
                // Passes the first participant message's time as the request's from date.
                // getChatHistoryLegacy is called while the chain is built, so its counter and mode
                // check uses the values at this moment, not at the time of failure.
                getChatHistory(
                    clientApplicationConfigurationProvider.messageCountDownloadOnStartup,
                    firstParticipantMessage.time
                )
                    .onErrorResumeNext(getChatHistoryLegacy())
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.computation())
                    .compose { updateChatMessages(it) }
            } catch (e: NoSuchElementException) {
                Timber.i(StringLookup.get(32993))
                return Single.just(emptyList<ChatMessage>())
            }
        }

        Timber.i(StringLookup.get(32995))
        return Single.just(emptyList<ChatMessage>())
    }

    override fun getInitialChatHistory(): Single<List<ChatMessage>> {
        if (sessionProvider.sessionMode is SessionProvider.SessionMode.CC) {
            // An error from the unread count also reaches the transformer's onErrorResumeNext, so
            // the legacy history is used and the unread count stays 0.
            return getUnreadMessagesCount()
                .compose(object : InitialChatHistoryTransformer() {
                    override fun getChatHistory(unreadMessagesCount: Int): Single<GetChatMessagesResponse> {
                        // Example: 30 unread and a configured 20 request 31 messages; 2 unread and
                        // 20 configured request 20.
                        val chatHistoryCountToDownload = maxOf(
                            (unreadMessagesCount + 1),
                            clientApplicationConfigurationProvider.messageCountDownloadOnStartup
                        )
                        return this@LivebankChatHistory.getChatHistory(chatHistoryCountToDownload, getDateInAdvance())
                    }

                    override fun getLegacyChatHistory(): Single<GetChatMessagesResponse> =
                        getChatHistoryLegacy()

                })
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .flatMap { updateChatMessages(Single.just(it.response), it.unreadMessagesCount) }
        } else {
            return Single.just(emptyList<ChatMessage>())
        }
    }

    /**
     * Pages backward from a date a year ahead until a page contains the last participant message
     * in the list, or until a page is empty.
     */
    override fun getMissingMessagesIfFound(): Single<List<ChatMessage>> =
        getLastParticipantMessage().let {
            fetchMessageUntilMessageFound(it, getDateInAdvance(), listOf())
        }

    override fun getNewMessages(): Single<List<ChatMessage>> {
        // Ids stay null until a parsed message sets them.
        val request = GetNewMessagesRequest().apply {
            lastMessageExternalId = lastRequestMessageExternalId
            lastSentFileExternalId = lastRequestSentFileExternalId
        }

        Timber.d(StringLookup.get(32999) + request)

        return try {
            getNewMessages(request)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .compose { updateChatMessages(it) }
        } catch (e: NoSuchElementException) {
            Timber.e(e, StringLookup.get(33001))
            return Single.just(emptyList<ChatMessage>())
        }
    }

    override fun resetCounter() {
        historyFetchPreviousMessageCount = Int.MAX_VALUE
    }

    /**
     * Every page is already committed to the list by updateChatMessages before the check. With a
     * null lastKnownMessage, messagesBefore is always false, so paging goes on until an empty
     * page. Each recursion level adds its own doOnSuccess, so three pages mean three
     * onHistoryUpdated calls to each listener once the final list arrives.
     */
    private fun fetchMessageUntilMessageFound(
        lastKnownMessage: ChatMessage?,
        lastMessageDate: Date,
        messages: List<ChatMessage>
    ): Single<List<ChatMessage>> {
        Timber.d(StringLookup.get(32925) + lastKnownMessage)
        return getChatHistory(
            clientApplicationConfigurationProvider.messageCountDownloadOnStartup,
            lastMessageDate
        )
            .compose { updateChatMessages(it) }
            .flatMap { newMessages ->
                val messagesBefore = lastKnownMessage?.let { newMessages.any { message -> it.chatMessageEquality(message) } }
                    ?: false
                if (newMessages.isNotEmpty() && !messagesBefore) {
                    // The next request starts from the time of the last message in this processed
                    // page.
                    val newDate = newMessages.last().time
                    fetchMessageUntilMessageFound(lastKnownMessage, newDate, messages + newMessages)
                } else {
                    // The final page is added to the accumulator, which already holds the earlier
                    // pages passed down by the recursive calls. All pages have already been added
                    // to the list by updateChatMessages.
                    Single.just(messages + newMessages)
                }
            }
            .doOnSuccess {
                if (it.isNotEmpty()) {
                    chatHistoryUpdatedListeners.forEach { it.onHistoryUpdated() }
                }
            }
    }

    /**
     * Returns true to keep a message: every message is kept when the list has no welcome message,
     * otherwise welcome messages are dropped.
     */
    private fun filterWelcomeMessageIfNeeded(
        hasWelcomeMessage: Boolean,
        it: ChatMessage
    ) = !hasWelcomeMessage || !it.isWelcomeMessage

    /**
     * Subscribes to every per-message Single at once on io, while concatArrayEager keeps the
     * original order. An empty list produces an empty result.
     */
    private fun Single<List<ChatMessage>>.flatMapEager(
        mapFunction: (ChatMessage) -> Single<ChatMessage>
    ): Single<List<ChatMessage>> =
        flatMap { messages ->
            val singlesList = messages.map {
                mapFunction(it).subscribeOn(Schedulers.io())
            }
            return@flatMap Single.concatArrayEager(*singlesList.toTypedArray()).toList()
        }

    private fun getChatHistory(
        historyCount: Int,
        date: Date
    ): Single<GetChatMessagesResponse> = if (sessionProvider.sessionMode is SessionProvider.SessionMode.CC) {
        getCustomerHistoryMessages(historyCount, date)
    } else {
        // Outside CC mode this error reaches fetchMessageUntilMessageFound's subscriber; the other
        // callers check the mode first.
        Single.error(Exception(StringLookup.get(32941)))
    }

    /**
     * Fetches the recent history through the older chat service.
     */
    @SuppressLint("CheckResult")
    private fun getChatHistoryLegacy(): Single<GetChatMessagesResponse> {
        // Outside CC mode, or when the last page was empty, this returns an empty page without
        // calling the service.
        if (historyFetchPreviousMessageCount <= 0 || sessionProvider.sessionMode !is SessionProvider.SessionMode.CC) {
            return GetChatMessagesResponse().apply { chatHistoryItems = emptyArray() }.let {
                Single.just(it)
            }
        }

        // This service takes no page size or date, unlike getCustomerHistoryMessages.
        return Single.create { emitter ->
            chatService.getRecentChatMessages(
                { emitter.onSuccess(it.mapToGetChatMessagesResponse()) },
                { emitter.onError(it) }
            )
        }
    }

    private fun getCustomerHistoryMessages(
        historyCount: Int,
        date: Date
    ): Single<GetChatMessagesResponse> {
        val request = GetRecentChatMessagesRequest().apply {
            pageSize = historyCount
            from = date
            // False when there is no engagement model data.
            newEngagementModel = sessionProvider.rMEngagementModelDTO?.isRMEngagementModelEnabled
                ?: false
        }
        return Single.create { emitter ->
            customerChatServices.getRecentChatMessages(
                request,
                { emitter.onSuccess(it.mapToGetChatMessagesResponse()) },
                { emitter.onError(it) }
            )
        }
    }

    /**
     * Current time moved one year ahead.
     */
    private fun getDateInAdvance(): Date {
        // Used as the request date when no message time is available to anchor it.
        return Date(timeProvider.timeInMillis + timeProvider.yearInMillis)
    }

    private fun getLastParticipantMessage() =
        chatMessages.lastOrNull { isParticipant(it) }

    /**
     * Sets linkUrl on the message itself to the first link found. Any error from the preview,
     * including one from toSingle, is logged and replaced by that same message, which already
     * carries linkUrl.
     */
    private fun getLinkImagePreview(it: ChatMessage) =
        if (linkFinder.hasLink(it.text)) {
            it.apply {
                linkUrl = linkFinder.findLinksInText(it.text)
                    .second
                    .firstOrNull()
            }.let { chatMessage ->
                linkPreviewRepository.getLinkPreview(chatMessage)
                    .toSingle()
                    .doOnError { e -> Timber.e(StringLookup.get(32957) + it.linkUrl) }
                    .onErrorReturnItem(chatMessage)
            }
        } else {
            Single.just(it)
        }

    private fun getNewMessages(
        request: GetNewMessagesRequest
    ): Single<GetChatMessagesResponse> =
        Single.create { emitter ->
            customerChatServices.getNewMessages(
                request,
                { response ->
                    Timber.d(StringLookup.get(32961))
                    emitter.onSuccess(response.mapToGetMessagesResponse())
                },
                {
                    Timber.e(it, StringLookup.get(32963))
                    emitter.onError(it)
                }
            )
        }

    /**
     * Checks the shared list, not the page being parsed.
     */
    private fun hasWelcomeMessage(): Boolean =
        chatMessages
            .any { it.isWelcomeMessage }

    private fun isParticipant(chatMessage: ChatMessage): Boolean {
        // A message with no source counts as a non-participant.
        val source = chatMessage.source ?: return false

        return when (source) {
            ChatMessageSource.Consultant,
            ChatMessageSource.Client,
            ChatMessageSource.ConsultantAttachment,
            ChatMessageSource.ClientAttachment -> true
            else -> false
        }
    }

    /**
     * Marks every mapped message as seen and copies the response's session flag onto it. The
     * last-request ids move forward here, before any filtering or enrichment, so they advance even
     * if a later step fails.
     */
    private fun parseHistory(chatMessagesResponse: GetChatMessagesResponse): List<ChatMessage> {
        val chatMessages = chatMessageMapper.mapToChatMessages(chatMessagesResponse.chatHistoryItems)

        chatMessages.forEach {
            it.isSeen = true
            it.isSessionHistorical = chatMessagesResponse.isSessionHistorical
            setLastRequestExternalId(it)
        }

        filesManager.parseHistoryMessages(chatMessages.filter { it.hasFileContent() })

        return chatMessages
    }

    /**
     * Counts list positions back from the last consultant message. Example: last consultant
     * message at index 8 and 3 unread give index 6, so the separator sits before indices 6 to 8.
     * With 12 unread the index is -3, and no separator is added.
     */
    private fun putUnreadMessagesSeparator(unreadMessagesCount: Int) {
        val indexOfLastConsultantMessage =
            chatMessages.indexOfLast { it.isSourceConsultant() }

        if (unreadMessagesCount > 0 && indexOfLastConsultantMessage != -1) {
            val unreadSeparator = ChatMessage(
                Date(),
                ChatMessageSource.UnreadMessages,
                unreadMessagesCount.toString()
            )
            val insertAtPosition =
                indexOfLastConsultantMessage - unreadMessagesCount + 1

            Timber.d(StringLookup.get(32968) + unreadMessagesCount + StringLookup.get(32969) + insertAtPosition + StringLookup.get(32970) + indexOfLastConsultantMessage + StringLookup.get(32971) + chatMessages.size)
            if (insertAtPosition >= 0) {
                chatMessages.insertAtPosition(unreadSeparator, insertAtPosition)
            }
        }
    }

    /**
     * The stored id is replaced unless the stored time is strictly after the message time. A null
     * message time or null stored time always replaces it, and an equal time lets the later
     * message in the page win.
     */
    private fun setLastRequestExternalId(chatMessage: ChatMessage) {
        if (chatMessage.hasFileContent()) {
            if (chatMessage.time?.let { lastRequestSentFileTime?.after(it) } != true) {
                lastRequestSentFileExternalId = chatMessage.externalId
                lastRequestSentFileTime = chatMessage.time
            }
        } else {
            if (chatMessage.time?.let { lastRequestMessageTime?.after(it) } != true) {
                lastRequestMessageExternalId = chatMessage.externalId
                lastRequestMessageTime = chatMessage.time
            }
        }
    }

    private fun updateChatMessages(
        responseChat: Single<GetChatMessagesResponse>,
        unreadMessagesCount: Int = 0
    ): Single<List<ChatMessage>> {
        // Each call holds its own copy, filled after parsing, so the error path can still add the
        // parsed messages without their previews.
        var messages: List<ChatMessage> = listOf()

        return responseChat
            .map {
                Timber.d(StringLookup.get(32977) + it.chatHistoryItems.size)
                // Counts raw items before the welcome filter, so a page holding only a filtered
                // welcome message still counts as non-empty.
                historyFetchPreviousMessageCount = it.chatHistoryItems.size

                parseHistory(it)
                    // skip the welcome message when one is already in the list
                    .filter { filterWelcomeMessageIfNeeded(hasWelcomeMessage(), it) }
                    .also { newMessages -> messages = newMessages }
            }
            .flatMapEager { chatPreviewFileRepository.downloadHistoryFilePreview(it) }
            .flatMapEager { avatarProvider.downloadHistoricalAvatar(it) }
            .flatMapEager {
                if (clientApplicationConfigurationProvider.isHyperLinkWithImageEnabled && it.text != null) {
                    getLinkImagePreview(it).subscribeOn(Schedulers.io())
                } else {
                    Single.just(it)
                }
            }
            .map { if (it.isNotEmpty() && dateSeparatorsEnabled) chatMessages.addHistoricalDateSeparators(it) else it }
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap {
                Timber.d(StringLookup.get(32982) + it.size)
                // Runs on the main thread because of observeOn; listeners hear every insert from
                // here.
                chatMessages.addHistoricalMessages(it)
                putUnreadMessagesSeparator(unreadMessagesCount)
                Single.just(it)
            }
            .doOnError { exception ->
                Timber.e(exception)
                // Errors raised before observeOn are also delivered on the main thread, so this
                // runs there too. The error still propagates after this. If the response itself
                // failed, the list is empty and only the separator logic runs.
                chatMessages.addHistoricalMessages(messages)
                putUnreadMessagesSeparator(unreadMessagesCount)
            }
    }

    fun getUnreadMessagesCount(): Single<Int> {
        return Single.create { emitter ->
            customerChatServices.getUnreadMessagesCount(
                { emitter.onSuccess(it.unreadMessagesCount) },
                { emitter.onError(it) }
            )
        }
    }
}
