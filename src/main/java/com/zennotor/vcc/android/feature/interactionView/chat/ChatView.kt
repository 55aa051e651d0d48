/*
 * Contract the chat screen fulfils for its presenter, rendering BaseChatViewState. It covers the
 * upload button, incoming messages, consultant info, scrolling and the scroll button, and avatar
 * changes. Several members have no-op defaults, so an implementer overrides only the hooks it
 * needs.
 */
package com.zennotor.vcc.android.feature.interactionView.chat

import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessageSource
import com.zennotor.vcc.android.architecture.mvp.contracts.MvpView
import com.zennotor.vcc.shared.interaction.avatars.AvatarData

interface ChatView : MvpView<BaseChatViewState> {
    val isLastMessageVisible: Boolean

    /**
     * Defaults to false for views that do not track scrolling.
     */
    val isScrolling: Boolean
        get() = false

    fun showUploadButton(upload: Boolean)
    fun newMessageReceived()
    fun onChangeConsultantInfo(consultantName: String, consultantInfo: String)
    fun lastReadMessagePosition(position: Int)
    fun scrollToBottom()
    fun showScrollButton(show: Boolean)
    fun showScrollButtonNotification()
    fun isScrollButtonVisible(): Boolean
    /**
     * Lets the caller ask the view whether a given message is the last one it holds.
     */
    fun isLastMessage(message: ChatMessage): Boolean
    fun onAvatarChanged(avatarData: AvatarData?)
    fun onExternalTokenExpired() = Unit
    fun onTyping(action: TypingAction) = Unit
    fun showFirstChatMessage(source: ChatMessageSource) = Unit
    fun hideFirstChatMessage(source: ChatMessageSource) = Unit
    fun onLinkPreviewUpdated() = Unit
}
