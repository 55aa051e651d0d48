/*
 * Holds the chat screen's state as a data class implementing BaseChatViewState, so equality and
 * copies come from its constructor fields, with sessionMode defaulting to ChatWithCc.
 */
package com.zennotor.vcc.android.feature.interactionView.chat

import com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.SessionProvider

/**
 * The three request flags are var and can change in place; the others are val and need copy() to
 * change.
 */
data class ChatViewState(
    override var requestingNewChatMsgs: Boolean = false,
    override var noMoreHistoryToDownload: Boolean = false,
    override var uploadFileRequest: Boolean = false,
    override val consultantGuestName: String? = null,

    override val isMessageSendingBlocked: Boolean = false,
    override val isMessageTypingBlocked: Boolean = false,
    override val sessionMode: SessionProvider.SessionMode = SessionProvider.SessionMode.CC.ChatWithCc
) : BaseChatViewState
