/*
 * Base chat screen hosting the message list: a scroll listener tracks whether content remains
 * below the viewport, reports it to the presenter, and checks whether the last consultant message
 * and the unread separator are on screen. Becoming visible attaches the adapter to list changes,
 * and any other visibility detaches it. Subclasses supply the presenter, adapter, recycler and
 * layout manager, and must assign rvChildDetector before the methods that use it run. render locks
 * the history loader while the state says new messages are being requested.
 */
package com.zennotor.vcc.android.view.chat

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.gartenix.timber.log.Timber
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessageSource
import com.zennotor.vcc.android.feature.interactionView.chat.BaseChatViewState
import com.zennotor.vcc.android.feature.interactionView.chat.ChatView
import com.zennotor.vcc.android.feature.interactionView.chat.presenter.ChatPresenter
import com.zennotor.vcc.android.view.chat.recycler.LoadMoreRVHelper
import com.zennotor.vcc.android.view.chat.recycler.RecyclerViewReadMessageDetector
import com.zennotor.vcc.shared.interaction.avatars.AvatarData

import strings.StringLookup

abstract class BaseChatView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ChatView {

    /**
     * Created on first use, which is the first render call; its callback asks the presenter for
     * older history.
     */
    private val loadMoreRVHelper by lazy {
        LoadMoreRVHelper(chatRecycler) {
            presenter.requestChatHistory()
        }
    }
    protected lateinit var rvChildDetector: RecyclerViewReadMessageDetector

    private var isCrossed = false

    protected abstract val presenter: ChatPresenter

    protected abstract val chatAdapter: BaseChatAdapter

    protected abstract val chatRecycler: RecyclerView

    protected abstract val chatLayoutManager: LinearLayoutManager

    protected val scrollListener = object : RecyclerView.OnScrollListener() {

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Any positive argument asks whether the list can still scroll down, so isCrossed is
            // true while content sits below the viewport.
            isCrossed = recyclerView.canScrollVertically(130)
            presenter.isLastListItemsInvisible(isCrossed)

            checkVisibilityOfLastMessage()
            checkVisibilityOfUnreadSeparator()
        }

        private fun checkVisibilityOfLastMessage() {
            // indexOfLast gives -1 when no consultant message exists. isViewPartiallyVisible gets
            // completelyVisible = true, so allMessagesRead fires only while that row is fully
            // shown, on every scroll where it is.
            val indexOfLastMessage = chatAdapter.messages.indexOfLast {
                it.isSourceConsultant
            }

            if (indexOfLastMessage < chatLayoutManager.itemCount) {
                chatLayoutManager.findViewByPosition(indexOfLastMessage)?.let { lastMessageView ->
                    chatLayoutManager.findContainingItemView(lastMessageView)?.let {
                        if (chatLayoutManager.isViewPartiallyVisible(it, true, false)) {
                            allMessagesRead()
                        }
                    }
                }
            }
        }

        private fun checkVisibilityOfUnreadSeparator() {
            val indexOfUnreadSeparator = chatAdapter.messages.indexOfLast {
                it.source == ChatMessageSource.UnreadMessages
            }

            if (indexOfUnreadSeparator < chatLayoutManager.itemCount) {
                chatLayoutManager.findViewByPosition(indexOfUnreadSeparator)?.let { unreadSeparatorView ->
                    val unreadSeparatorViewHolder = chatLayoutManager.findContainingItemView(unreadSeparatorView)

                    unreadSeparatorViewHolder?.let {
                        val isUnreadSeparatorVisible = chatLayoutManager.isViewPartiallyVisible(it, true, false)
                        // Runs after the presenter already received isCrossed; the default handler
                        // resets it to false, so from here isLastMessageVisible reads true until
                        // the next scroll.
                        onUnreadMessageSeparatorVisible(isUnreadSeparatorVisible)
                    }
                }
            }
        }
    }

    abstract fun clearMessages()

    override fun isLastMessage(message: ChatMessage): Boolean {
        // indexOf gives -1 for a message not in the list, which equals itemCount - 1 only when the
        // adapter is empty.
        val lastMessage = chatAdapter.messages.indexOf(message) == chatAdapter.itemCount - 1

        return lastMessage
    }

    override fun lastReadMessagePosition(index: Int) {
        rvChildDetector.checkUnreadMessagesSeparator()
    }

    override val isLastMessageVisible get() = !isCrossed

    override val isScrolling get() = chatRecycler.scrollState != RecyclerView.SCROLL_STATE_IDLE

    override fun newMessageReceived() {
        // The outer post runs finish first, while scrollToBottom posts the scroll itself again, so
        // the scroll happens in a later message-queue pass.
        post {
            scrollToBottom()
            rvChildDetector.finish()
        }
    }

    override fun onAvatarChanged(data: AvatarData?) {
        chatAdapter.notifyDataSetChanged()
    }

    override fun render(state: BaseChatViewState) {
        if (state.requestingNewChatMsgs)
            loadMoreRVHelper.lock()
        else
            loadMoreRVHelper.unlock()
    }

    override fun scrollToBottom() {
        post {
            // max keeps the target at 0 for an empty list, e.g. 0 items gives 0 and 5 items gives
            // 4. Every message is then flagged seen, whether or not its row was shown.
            val indexOfLastMessage = kotlin.math.max(0, chatAdapter.itemCount - 1)

            chatRecycler.scrollToPosition(indexOfLastMessage)

            chatAdapter.messages.forEach { chatMessage ->
                chatMessage.isSeen = true
            }
        }
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)

        Timber.d(StringLookup.lookup(21964) + visibility)

        // Both INVISIBLE and GONE take the hidden path.
        if (visibility == View.VISIBLE) {
            onViewVisible()
        } else {
            onViewHidden()
        }
    }

    protected open fun allMessagesRead() {

    }

    protected open fun onUnreadMessageSeparatorVisible(visible: Boolean) {
        isCrossed = false
    }

    /**
     * action runs only after startActivity returns; if no activity handles the intent, nothing is
     * opened and action is skipped.
     */
    protected fun openUrl(url: String, action: () -> Unit = {}) {
        val appUrl = Uri.parse(url)
        val intent = Intent(StringLookup.lookup(21961), appUrl)

        // Only ActivityNotFoundException is caught; any other failure from startActivity reaches
        // the caller.
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            return
        }

        action.invoke()
    }

    protected open fun onViewHidden() {
        Timber.d(StringLookup.lookup(21957))

        chatAdapter.unbindChatListChanges()
    }

    protected open fun onViewVisible() {
        Timber.d(StringLookup.lookup(21958))

        chatAdapter.bindChatListChanges()
    }

    companion object {
        const val CHAT_MESSAGE_INPUT_TYPE = 0
        const val DISCLAIMER_MAX_LINES = 0

        /**
         * Runs during class initialization, before any instance calls StringLookup.lookup.
         */
        init {
            StringLookup.register(BaseChatView::class.java, 1259)
        }
    }
}
