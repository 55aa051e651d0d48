/*
 * Read-only state a chat view renders: the session mode, upload and history-loading flags, an
 * optional guest name, and whether typing and sending are blocked.
 */
package com.zennotor.vcc.android.feature.interactionView.chat

import com.zennotor.vcc.android.architecture.mvp.contracts.ViewState
import com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.SessionProvider

interface BaseChatViewState : ViewState {
    val sessionMode: SessionProvider.SessionMode
    val uploadFileRequest: Boolean
    val requestingNewChatMsgs: Boolean
    val noMoreHistoryToDownload: Boolean
    val consultantGuestName: String?
    val isMessageTypingBlocked: Boolean
    val isMessageSendingBlocked: Boolean
}
