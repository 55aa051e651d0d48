/*
 * Supplies a base for chat views: a FrameLayout that registers itself for every chat event stream
 * of its ChatComponent while it is attached to a window, and unregisters on detach. Subclasses
 * supply the layout manager, adapter, recycler and component. Consultant, user, survey, system and
 * history events mostly end in scrollToBottom, which jumps to the last item and marks every
 * adapter message as seen. Scrolling near the top starts a guarded history fetch. Visibility
 * changes bind or unbind the adapter's list updates and notify registered
 * ChatViewVisibilityListener objects.
 */
package com.zennotor.vcc.android.activities.chat.contract

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.gartenix.timber.log.Timber
import com.zennotor.util.extensions.hideSoftKeyboard
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage
import com.zennotor.vcc.android.activities.fragments.chat.SurveyChatMessage
import com.zennotor.vcc.android.components.chat.ChatComponent
import com.zennotor.vcc.android.components.chat.callbacks.ChatHistoryUpdatedListener
import com.zennotor.vcc.android.components.chat.callbacks.ChatSurveyListener
import com.zennotor.vcc.android.components.chat.callbacks.ConsultantMessagesListener
import com.zennotor.vcc.android.components.chat.callbacks.ConsultantTypingListener
import com.zennotor.vcc.android.components.chat.callbacks.SystemMessageListener
import com.zennotor.vcc.android.components.chat.callbacks.UserMessageSendingListener
import com.zennotor.vcc.android.components.chat.files.callbacks.ChatFileTransferListener
import com.zennotor.vcc.android.components.chat.files.events.FileDownloadAddedToQueueEvent
import com.zennotor.vcc.android.components.chat.files.events.FileDownloadFailedEvent
import com.zennotor.vcc.android.components.chat.files.events.FileDownloadFinishedEvent
import com.zennotor.vcc.android.components.chat.files.events.FileDownloadProgressEvent
import com.zennotor.vcc.android.components.chat.files.events.FileDownloadStartedEvent
import com.zennotor.vcc.android.components.chat.files.events.FileUploadFailedEvent
import com.zennotor.vcc.android.components.chat.files.events.FileUploadFinishedEvent
import com.zennotor.vcc.android.components.chat.files.events.FileUploadProgressEvent
import com.zennotor.vcc.android.components.chat.files.events.FileUploadStartedEvent
import com.zennotor.vcc.android.view.chat.BaseChatAdapter

import strings.StringLookup

abstract class BaseChatView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr), ChatView, ChatFileTransferListener, ChatHistoryUpdatedListener, ChatSurveyListener, ConsultantMessagesListener, ConsultantTypingListener, UserMessageSendingListener, SystemMessageListener {

    interface ChatViewVisibilityListener {
        fun onChatVisible()
        fun onChatHidden()
    }

    companion object {
        /**
         * This offset is subtracted in the typing-status check. At 0 the check reduces to the last
         * three positions.
         */
        const val LAST_VISIBLE_ITEM_FOR_IS_TYPING = 0

        init {
            StringLookup.register(BaseChatView::class.java, 1382)
        }
    }

    private val viewVisibilityListeners = ArrayList<ChatViewVisibilityListener>()
    /**
     * This is true while a history request is in flight. The scroll listener checks it so that
     * repeated onScrolled calls do not start overlapping fetches.
     */
    private var requestingNewChatMsgs = false

    /**
     * This is set after each successful history fetch, to true when the returned list was empty.
     */
    private var noMoreHistoryToDownload = false

    protected abstract val chatLayoutManager: LinearLayoutManager
    protected abstract val chatAdapter: BaseChatAdapter
    protected abstract val chatRecycler: RecyclerView
    protected abstract val chatComponent: ChatComponent

    /**
     * Listeners are attached here and detached on detach, so the component calls back into this
     * view only while the view is in a window. This also means chatComponent must be usable by the
     * time the view is attached.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        addChatListeners()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        detachChatListeners()
    }

    private fun addChatListeners() {
        chatComponent.attachChatFilesListener(this)
        chatComponent.attachChatSurveyListener(this)
        chatComponent.attachHistoryUpdatedListener(this)
        chatComponent.attachConsultantMessagesListener(this)
        chatComponent.attachConsultantTypingListener(this)
        chatComponent.attachUserMessageSendingListener(this)
        chatComponent.attachSystemMessageListener(this)
    }

    private fun detachChatListeners() {
        chatComponent.detachChatFilesListener(this)
        chatComponent.detachChatSurveyListener(this)
        chatComponent.detachHistoryUpdatedListener(this)
        chatComponent.detachConsultantMessagesListener(this)
        chatComponent.detachConsultantTypingListener(this)
        chatComponent.detachUserMessageSendingListener(this)
        chatComponent.detachSystemMessageListener(this)
    }

    fun addVisibilityChangedListener(listener: ChatViewVisibilityListener) {
        viewVisibilityListeners.add(listener)
    }

    /**
     * This marks a request as in flight and then subscribes to the component's history stream. The
     * flag is cleared on both success and error, so a later scroll can try again.
     */
    open fun downloadHistory() {
        requestingNewChatMsgs = true
        chatComponent.chatHistory
            .subscribe({ items ->
                requestingNewChatMsgs = false
                noMoreHistoryToDownload = items.isEmpty()
            }, { e ->
                Timber.e(e, StringLookup.get(4227))
                requestingNewChatMsgs = false
            }
            )
    }

    protected open fun onViewVisible() {
        Timber.d(StringLookup.get(4253))
        // A subclass can return false from isChatAdapterInitialized to skip chatAdapter before it
        // is set up. The base class always returns true.
        if (isChatAdapterInitialized()) {
            chatAdapter.bindChatListChanges()
        }
        viewVisibilityListeners.forEach { it.onChatVisible() }
    }

    protected open fun onViewHidden() {
        if (isChatAdapterInitialized()) {
            chatAdapter.unbindChatListChanges()
        }
        viewVisibilityListeners.forEach { it.onChatHidden() }
        Timber.d(StringLookup.get(4252))
        // The soft keyboard is hidden on every state other than VISIBLE, after the listeners have
        // been told the chat is hidden.
        hideSoftKeyboard()
    }

    fun removeVisibilityChangedListener(listener: ChatViewVisibilityListener) {
        viewVisibilityListeners.remove(listener)
    }

    protected open fun requestChatHistory() {
        downloadHistory()
    }

    protected val scrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // For example, when position 0 or 1 is first visible (or -1 for an empty list) and no
            // request is pending, a history fetch starts. While the flag is set, further scroll
            // callbacks are ignored.
            if (chatLayoutManager.findFirstVisibleItemPosition() < 2 && !requestingNewChatMsgs) {
                requestChatHistory()
            }
        }
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        Timber.d(StringLookup.get(4255) + visibility)

        when (visibility) {
            View.VISIBLE -> onViewVisible()
            else -> onViewHidden()
        }
    }

    override fun scrollToBottom() {
        // Posting defers the scroll until after the work already queued on the view's message
        // queue. max handles an empty adapter, where itemCount - 1 would be -1.
        post {
            chatRecycler.scrollToPosition(Math.max(0, chatAdapter.itemCount - 1))
            val listIterator = chatAdapter.messages.listIterator()
            // Every message in the adapter is marked seen, not only the ones on screen.
            while (listIterator.hasNext()) {
                listIterator.next().setSeen(true)
            }
        }
    }

    override fun onUserChatMessageDeliveredToAgent(consultantId: String) {
        scrollToBottom()
    }

    override fun onConsultantChatMessageReceived(msg: ChatMessage) {
        // The extra post sends the work through the queue once more before scrollToBottom posts
        // its own.
        post { scrollToBottom() }
    }

    override fun onSurveyAddedToChat(msg: SurveyChatMessage) {
        scrollToBottom()
    }

    override fun onUserMessageAddedToQueue(msg: ChatMessage) {
        post { scrollToBottom() }
    }

    override fun onUserMessageReceivedByTheServer(msg: ChatMessage) {
        scrollToBottom()
    }

    override fun onConsultantTypingStatusReceived(msg: ChatMessage, isTyping: Boolean) {
        post {
            // Example: with 20 items and an offset of 0 the threshold is 17, so a last visible
            // position of 17, 18 or 19 scrolls the list, while position 16 leaves it where it is.
            // isTyping is not consulted.
            val isAlmostAtTheEndOfList = chatLayoutManager.findLastVisibleItemPosition() >= chatAdapter.itemCount - LAST_VISIBLE_ITEM_FOR_IS_TYPING - 3
            if (isAlmostAtTheEndOfList) {
                scrollToBottom()
            }
        }
    }

    override fun onHistoryUpdated() {
        scrollToBottom()
    }

    override fun onSystemMessageAdded(msg: ChatMessage) {
        post {
            // indexOf depends on the message's equality. A message not in the list gives -1, which
            // matches only when itemCount is 0.
            val itemIndex = chatAdapter.messages.indexOf(msg)
            if (itemIndex == chatAdapter.itemCount - 1) {
                scrollToBottom()
            }
        }
    }

    /**
     * The file transfer, survey-sent and system-removal callbacks do nothing here. Subclasses can
     * override them.
     */
    override fun onFileUploadStarted(event: FileUploadStartedEvent) {}

    override fun onFileUploadFinished(event: FileUploadFinishedEvent) {}

    override fun onFileUploadProgress(event: FileUploadProgressEvent) {}

    override fun onFileUploadFailed(event: FileUploadFailedEvent) {}

    override fun onFileDownloadAddedToQueue(event: FileDownloadAddedToQueueEvent) {}

    override fun onFileDownloadStarted(event: FileDownloadStartedEvent) {}

    override fun onFileDownloadProgress(event: FileDownloadProgressEvent) {}

    override fun onFileDownloadFinished(event: FileDownloadFinishedEvent) {}

    override fun onFileDownloadFailed(event: FileDownloadFailedEvent) {}

    override fun onSurveyChatMessageSent(msg: SurveyChatMessage) {}

    override fun onSystemMessageRemoved(msg: ChatMessage?) {}

    /**
     * A subclass with a lazily created adapter can return false here to keep onViewVisible and
     * onViewHidden away from chatAdapter.
     */
    open fun isChatAdapterInitialized() = true
}
