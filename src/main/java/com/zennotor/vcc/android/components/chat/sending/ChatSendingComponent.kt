package com.zennotor.vcc.android.components.chat.sending

import com.zennotor.vcc.android.activities.fragments.chat.ChatMessageSource
import com.zennotor.vcc.android.components.chat.callbacks.SystemMessageListener
import com.zennotor.vcc.android.components.chat.callbacks.UserMessageSendingListener
import com.zennotor.vcc.android.components.chat.files.callbacks.FileUploadListener
import com.zennotor.vcc.android.events.files.CustomerFileEvent
import com.zennotor.vcc.android.feature.outbound.model.OutboundMessageData
import com.zennotor.vcc.android.rest.RichContentElement

import zq.StringLookup

/**
 * Contract for everything the chat screen sends, such as text, rich content, typing state, system
 * messages and files. It also registers the listeners that report on each of these.
 */
interface ChatSendingComponent {

    /**
     * Attach User message sending listener
     * @param listener Listener to attach
     */
    fun attachUserMessageSendingListener(listener: UserMessageSendingListener)

    /**
     * Detach User message sending listener
     * @param listener Listener to detach
     */
    fun detachUserMessageSendingListener(listener: UserMessageSendingListener)

    /**
     * Send user message
     * @param message Message to send
     */
    fun sendUserChatMessage(message: String)

    /**
     * Send outbound data (typically response to outbound content)
     * @param data Outbound data to send
     */
    fun sendOutboundContent(data: OutboundMessageData)

    /**
     * Send outbound message
     * @param data Outbound data to send
     */
    fun sendOutboundMessage(data: OutboundMessageData)

    /**
     * Sends a rich content element built by the chat, as opposed to plain text.
     */
    fun sendUserRichContent(content: RichContentElement)

    /**
     * Notifies about user typing status
     * @param isTyping Status to send
     */
    fun sendUserTypingStatus(isTyping: Boolean)

    /**
     * Notifies about user text input
     * @param status Text entered by the user
     */
    fun notifyUserTextInput(status: String)

    /**
     * Send User System message
     * @param source Message source
     * @param message Message to insert directly
     */
    fun sendUserSystemMessage(
        source: ChatMessageSource,
        message: String = StringLookup.get(21458)
    )

    /**
     * Removes system message
     * @param source Message source
     * @param message Message to remove
     */
    fun removeUserSystemMessage(
        source: ChatMessageSource,
        message: String? = null
    )

    /**
     * Sends bot message
     */
    fun sendChatbotMessage()

    /**
     * Attaches system message listeners
     * @param listener Listener to attach
     */
    fun attachSystemMessageListener(listener: SystemMessageListener)

    /**
     * Detaches system message listeners
     * @param listener Listener to detach
     */
    fun detachSystemMessageListener(listener: SystemMessageListener)

    /**
     * Sends consultant interaction message
     */
    fun sendConsultantInteractionMessage(source: ChatMessageSource, withNotification: Boolean = true)

    /**
     * Attach send files listener
     * @param listener Listener to attach
     */
    fun attachChatFilesListener(listener: FileUploadListener)

    /**
     * Detach send files listener
     * @param listener Listener to detach
     */
    fun detachChatFilesListener(listener: FileUploadListener)

    /**
     * Starts uploading customer file
     * @param event File event to use
     */
    fun startUserFileUploading(event: CustomerFileEvent)

    /**
     * Cancels uploading customer file
     * @param event File event to use
     */
    fun cancelUserFileUploading(event: CustomerFileEvent)

    /**
     * Callback raised when a message cannot be sent because it falls outside working hours.
     */
    interface ChatSendingBlockedListener {
        // Raised in place of sending, so the message is not delivered when this fires.
        fun onChatMessageSendingBlockedByOutOfWorkingHours()
    }

    /**
     * Listeners attached here receive every blocked-sending notice until they are detached.
     */
    fun attachChatSendingBlockedListener(listener: ChatSendingBlockedListener)
    fun detachChatSendingBlockedListener(listener: ChatSendingBlockedListener)
}
