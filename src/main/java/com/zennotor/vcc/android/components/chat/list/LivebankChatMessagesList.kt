/*
 * Holds the chat's messages in one shared LinkedList and keeps it ordered as live, historical and
 * separator messages arrive. insertOrUpdateMessage is the central path: it looks for a duplicate
 * with chatMessageEquality, then either inserts the message where findPositionToInsert says, with
 * an optional date separator, or updates and repositions the existing one. Historical pages arrive
 * through addHistoricalMessages in reverse, so each message placed at index 0 leaves the page in
 * order. Mutations run under one lock and report positions to listeners from inside it, while
 * reads such as search and getMessagesOfType take no lock.
 */
package com.zennotor.vcc.android.components.chat.list

import com.zennotor.vcc.android.components.chat.list.ChatMessagesList.ListUpdateListener
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessageSource
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessageSource.ChatSurvey
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessageSource.Client
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessageSource.ClientAttachment
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessageSource.ClientGhost
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessageSource.Consultant
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessageSource.ConsultantAttachment
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessageSource.DateSeparator
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessageSource.SystemInformation
import strings.StringLookup
import com.gartenix.javax.inject.Inject
import com.gartenix.javax.inject.Named
import com.gartenix.javax.inject.Singleton
import com.gartenix.timber.log.Timber
import com.zennotor.util.threading.CriticalSection
import com.zennotor.util.threading.SyncObject
import com.zennotor.vcc.android.components.chat.LivebankChatDateSeparators
import com.zennotor.vcc.android.components.chat.isTypingMessage
import java.util.LinkedList

/**
 * The receiver is the message already in the list and compareTo is the new one, so the checks are
 * not symmetric. An existing ghost matches an incoming non-historical Client message with the same
 * text. Messages with no author match on the same non-null external id or on timeEquality, unless
 * the incoming one is a survey, ghost or date separator. An attachment with an equal file id also
 * matches.
 */
fun ChatMessage.chatMessageEquality(compareTo: ChatMessage): Boolean {

    val notEqualTypes = arrayOf(ChatSurvey, ClientGhost, DateSeparator).asList()

    val sourceNotEqual = compareTo.source !in notEqualTypes
    val textEquality = (this.text == compareTo.text && !compareTo.isHistorical &&
            compareTo.source == ChatMessageSource.Client && this.source == ClientGhost)
    val typingMessage = compareTo.author == StringLookup.get(23855) &&
            compareTo.author == this.author && compareTo.text == this.text

    val authorEquality = (compareTo.author.isNullOrEmpty() && this.author.isNullOrEmpty()) &&
            sourceNotEqual && (
            (this.externalId != null && compareTo.externalId == this.externalId) ||
                    this.timeEquality(compareTo)
            )

    val fileEquality = compareTo.fileEquality(this)

    return this == compareTo || textEquality || typingMessage || authorEquality || fileEquality
}

/**
 * Two messages with the same source and both times null also count as equal.
 */
fun ChatMessage.timeEquality(compareTo: ChatMessage): Boolean {
    val considerMessageTime = arrayOf(Client, Consultant, SystemInformation).asList()
    val sourceEquality  = this.source == compareTo.source
    return sourceEquality && this.time == compareTo.time && this.source in considerMessageTime
}

/**
 * The receiver must be an attachment with a non-null fileId.
 */
fun ChatMessage.fileEquality(compareTo: ChatMessage): Boolean {
    val considerMessageFileId = arrayOf(ClientAttachment, ConsultantAttachment).asList()
    return this.source in considerMessageFileId && this.fileId != null && this.fileId == compareTo.fileId
}

/**
 * An implementation of [ChatMessagesList] backed by a linked list, with optional date separators between messages.
 * Provides iteration over the collection of all registered messages.
 */
@Singleton
class LivebankChatMessagesList @Inject constructor(
    @Named("isDateSeparatorEnabled") private val dateSeparatorsEnabled: Boolean
) : LinkedList<ChatMessage>(), ChatMessagesList {

    private var listUpdateListeners = mutableListOf<ListUpdateListener>()
    private val messagesListSyncObject = SyncObject(zq.StringLookup.get(15518))
    private val lock = CriticalSection(messagesListSyncObject)
    /**
     * Only meaningful inside addHistoricalDateSeparators.
     */
    private var firstSeparatorPosition = -1

    /**
     * These buffers are reused by each call, so the list returned by addHistoricalDateSeparators
     * is overwritten by the next call.
     */
    private val historyMsgsPlusOne = mutableListOf<ChatMessage>()
    private val historyWithSeparators = mutableListOf<ChatMessage>()

    override val size: Int
        get() = super.size

    private fun addSeparatorIfNeeded(chatMessage: ChatMessage, insertAtPosition: Int) {
        // The separator goes in at the message's own index and pushes the message one place later;
        // no listener is told here.
        if (dateSeparatorsEnabled && insertAtPosition > 0) {
            LivebankChatDateSeparators().getSeparatorIfNeeded(
                chatMessage, get(insertAtPosition - 1)
            )?.let { add(insertAtPosition, it) }
        }
    }

    private fun findPositionToInsert(chatMessage: ChatMessage): Int {
        // Live and session-historical messages go to the end; historical ones, date separators and
        // welcome messages go to index 0.
        return if (isEmpty()) {
            0
        } else if ((!chatMessage.isHistorical() || chatMessage.isSessionHistorical()) &&
            (!chatMessage.isFileHistorical() || chatMessage.isSessionHistorical()) &&
            chatMessage.source != ChatMessageSource.DateSeparator &&
            !chatMessage.isWelcomeMessage()
        ) getLastPositionToInsertMessage()
        else 0
    }

    // Inserts before the last element when a typing message is present
    private fun getLastPositionToInsertMessage(): Int {
        // Each previous() step checks the element just passed, so a typing message anywhere in the
        // list gives size - 1.
        val it = listIterator(size)
        while (it.hasPrevious()) {
            it.previous()
            if (get(it.nextIndex()).isTypingMessage()) return size - 1
        }
        return size
    }

    /**
     * Listeners run in registration order on the caller's thread, inside the lock when called from
     * a locked operation.
     */
    private fun notifyListeners(callback: (ListUpdateListener.() -> Unit)) = listUpdateListeners.forEach { callback(it) }

    /**
     * Runs the specified operation with locking and makes sure the lock is released even on failure
     */
    private fun <T> performLockedOperation(operation: () -> T): T {
        // insertOrUpdateMessage and removeMessage(content) take this lock again while already
        // holding it, which relies on the lock allowing the same thread to re-enter.
        try {
            lock.lock()
            return operation()
        } finally {
            lock.unlock()
        }
    }

    /**
     * Only the source, time and ids change; the text and other fields of the existing message stay
     * as they were.
     */
    private fun updateDuplicateMessage(oldMessage: ChatMessage, newMessage: ChatMessage) {
        if (oldMessage.source == ChatMessageSource.ClientGhost) {
            oldMessage.source = newMessage.source
        }
        oldMessage.time = newMessage.time
        oldMessage.chatMessageId = newMessage.chatMessageId
        oldMessage.setExternalId(newMessage.externalId)
    }

    override fun addHistoricalDateSeparators(historyMessages: List<ChatMessage>): List<ChatMessage> {
        performLockedOperation {
            // Check if any date separator exist in chat and remove it
            firstSeparatorPosition = indexOfFirst { it.source == ChatMessageSource.DateSeparator }

            // Only the first separator in the list is removed.
            if (firstSeparatorPosition >= 0) {
                removeAt(firstSeparatorPosition)
                notifyListeners { onItemRemoved(firstSeparatorPosition) }
            }

            historyMsgsPlusOne.clear()
            historyMsgsPlusOne.addAll(historyMessages)
            // historyMsgsPlusOne holds the given history followed by the first current message.
            firstOrNull()?.let { firstRealMessage ->
                if (!historyMessages.contains(firstRealMessage)) {
                    historyMsgsPlusOne.add(firstRealMessage)
                }
            }

            historyWithSeparators.clear()
            historyWithSeparators.addAll(historyMessages)

            val historyDateSeparators = LivebankChatDateSeparators().calculateDateSeparators(historyMsgsPlusOne)
            historyDateSeparators.forEach {
                // Separators are inserted at the positions the calculation returned, in the order
                // it returned them.
                historyWithSeparators.add(it.second.toInt(), it.first)
            }
        }
        return historyWithSeparators
    }

    override fun addHistoricalMessages(list: List<ChatMessage>) {
        // Each message locks and notifies on its own; separators and historical messages go to
        // index 0, so the last one inserted ends up first.
        list.reversed().forEach {
            insertOrUpdateMessage(it)
        }
    }
    override fun attachListUpdateListener(listener: ListUpdateListener) {
        listUpdateListeners.add(listener)
    }

    override fun clearHistory() {
        performLockedOperation {
            // Iterates over a filtered copy; each listener hears a position before that item is
            // removed.
            filter { it.isHistorical }.forEach {
                val position = this.indexOf(it)
                notifyListeners { onItemRemoved(position) }
                remove(it)
            }
        }
    }

    override fun detachListUpdateListener(listener: ListUpdateListener) {
        listUpdateListeners.remove(listener)
    }

    override fun getMessagesOfType(source: ChatMessageSource): List<ChatMessage> {
        val result = ArrayList<ChatMessage>()
        for (chatMessage in this) {
            if (chatMessage.source == source) result.add(chatMessage)
        }
        return result
    }

    override fun insertAtPosition(chatMessage: ChatMessage, position: Int) {
        performLockedOperation {
            Timber.d(zq.StringLookup.get(3544) + position + zq.StringLookup.get(3545) + chatMessage)
            // The position must be from 0 to size, or LinkedList.add throws.
            add(position, chatMessage)
            notifyListeners { onItemAdded(position) }
        }
    }

    override fun insertOrUpdateMessage(chatMessage: ChatMessage) {
        performLockedOperation {
            Timber.d(zq.StringLookup.get(3520) + chatMessage)
            // A client preview is removed and re-inserted through this same method as a finished
            // message, then processing continues with the same object, so it may be matched as its
            // own duplicate below.
            if (chatMessage.source == ChatMessageSource.Client && chatMessage.isPreviewMessage) {
                // The recursive call below re-enters the lock this thread already holds.
                remove(chatMessage)
                Timber.d(zq.StringLookup.get(3521) + chatMessage)
                chatMessage.isPreviewMessage = false
                insertOrUpdateMessage(chatMessage)
            }
            // The first list item that matches wins.
            val existingChatMessage = firstOrNull { item -> item.chatMessageEquality(chatMessage) }

            // Inserting a new message or updating an existing one
            if (existingChatMessage == null) {
                val insertAtPosition = findPositionToInsert(chatMessage)
                add(insertAtPosition, chatMessage)
                addSeparatorIfNeeded(chatMessage, insertAtPosition)
                // Listeners hear the addition at the original index, and one more addition when a
                // separator was put there as well.
                notifyListeners { onItemAdded(insertAtPosition) }
                if (get(insertAtPosition) !== chatMessage) notifyListeners { onItemAdded(insertAtPosition + 1) }
            } else {
                val oldPosition = indexOf(existingChatMessage)
                // Client and ghost duplicates take the new time and ids silently; for other
                // sources, only a change is reported and the new message's content is dropped.
                if (chatMessage.source == ChatMessageSource.Client || chatMessage.source == ChatMessageSource.ClientGhost) {
                    Timber.d(zq.StringLookup.get(3523))
                    Timber.d(zq.StringLookup.get(3524) + existingChatMessage)
                    Timber.d(zq.StringLookup.get(3525) + chatMessage)
                    updateDuplicateMessage(existingChatMessage, chatMessage)
                } else {
                    Timber.d(zq.StringLookup.get(3522))
                    notifyListeners { onItemChanged(oldPosition) }
                }
                var insertAtPosition = findPositionToInsert(existingChatMessage)
                // Removing the old entry shifts later indexes down by one. Example: with 5 items,
                // the entry at 1 and a target of 5 become 4, so removeAt(1) and add(4) make it the
                // last item.
                if (insertAtPosition > oldPosition) insertAtPosition--
                if (insertAtPosition == oldPosition) notifyListeners { this.onItemChanged(oldPosition) }
                else {
                    removeAt(oldPosition)
                    add(insertAtPosition, existingChatMessage)
                    notifyListeners { onItemMoved(oldPosition, insertAtPosition) }
                }
            }
        }
    }

    override fun rearrangeDateSeparators() {
        performLockedOperation {
            // Removes every separator and recomputes them over the whole list, then sends one
            // onDataSetChanged if anything was removed or added.
            val oldSeparators = filter { it.source == ChatMessageSource.DateSeparator }
            oldSeparators.forEach(this::remove)
            val separators = LivebankChatDateSeparators().calculateDateSeparators(this)
            separators.forEach { this.add(it.second.toInt(), it.first) }
            if (oldSeparators.isNotEmpty() || separators.isNotEmpty()) notifyListeners { onDataSetChanged() }
        }
    }

    override fun refresh() {
        notifyListeners { this.onDataSetChanged() }
    }

    override fun removeAt(index: Int): ChatMessage {
        return super.removeAt(index)
    }

    override fun removeMessage(source: ChatMessageSource, removeAllWithSource: Boolean) {
        // Matches on source alone, whether or not the message is historical.
        removeMessage({ message -> message.source == source }, removeAllWithSource)
    }

    override fun removeMessage(predicate: (ChatMessage) -> Boolean, removeAllWithPredicate: Boolean) {
        performLockedOperation {
            if (removeAllWithPredicate) {
                val chatMessagesToDelete = filter { predicate(it) }.toMutableList()
                if (chatMessagesToDelete.isNotEmpty()) {
                    removeAll(chatMessagesToDelete)
                    notifyListeners { onDataSetChanged() }
                }
            } else {
                // Scans backward, so only the last matching message is removed.
                val it = this.listIterator(size)
                var idToRemove = -1
                while (it.hasPrevious()) {
                    if (predicate(it.previous())) {
                        idToRemove = it.nextIndex()
                        break
                    }
                }
                if(idToRemove >= 0) {
                    this.removeAt(idToRemove)
                    notifyListeners { onItemRemoved(idToRemove) }
                }
            }
        }
    }
    override fun removeMessage(predicate: (ChatMessage) -> Boolean): ChatMessage? {
        return performLockedOperation {
            val itemIndex = indexOfFirst { predicate(it) }
            if (itemIndex >= 0) {
                val item = get(itemIndex)
                this.removeAt(itemIndex)
                notifyListeners { onItemRemoved(itemIndex) }
                item
            } else null
        }
    }
    override fun removeMessage(chatMessage: ChatMessage) {
        performLockedOperation {
            indexOf(chatMessage).let {
                if (it >= 0) {
                    removeAt(it)
                    notifyListeners { onItemRemoved(it) }
                }
            }
        }
    }

    /**
     * Matches messages whose text equals the given string.
     */
    override fun removeMessage(content: String, removeAllWithContent: Boolean) {
        performLockedOperation {
            removeMessage({ m -> m.text == content }, removeAllWithContent)
        }
    }

    /**
     * Returns the removed messages and sends a single onDataSetChanged.
     */
    override fun removeMessages(predicate: (ChatMessage) -> Boolean): List<ChatMessage> {
        return performLockedOperation {
            val messagesToDelete = filter { predicate(it) }.toMutableList()
            if (messagesToDelete.isNotEmpty()) {
                messagesToDelete.forEach { this.remove(it) }
                notifyListeners { onDataSetChanged() }
            }
            messagesToDelete
        }
    }

    override fun search(predicate: (ChatMessage) -> Boolean): List<ChatMessage> {
        return filter { predicate(it) }
    }

    override fun setMessagesReceived(lastMessageExternalId: String) {
        performLockedOperation {
            // Takes messages up to and including the one with the given external id
            var shouldContinue = true
            // takeWhile keeps the message with the given id and stops after it. Example: ids a, b,
            // c, d with c give a, b, c. If no id matches, the whole list is taken; only client
            // messages among them are marked.
            val messagesToMarkAsDelivered = takeWhile {
                val result = shouldContinue
                shouldContinue = it.externalId != lastMessageExternalId
                result
            }.filter {
                it.isSourceClient
            }
            if (messagesToMarkAsDelivered.isNotEmpty()) {
                messagesToMarkAsDelivered.forEach {
                    it.isDelivered = true
                }
                notifyListeners { onDataSetChanged() }
            }
        }
    }

    override fun updateFileMessage(fileId: String) {
        performLockedOperation {
            // Only notifies listeners; when no message has that file id, the position passed is
            // -1.
            notifyListeners { onItemChanged(indexOfFirst { it.fileId == fileId }) }
        }
    }
}
