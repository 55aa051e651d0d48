package com.zennotor.vcc.android.feature.interactionView.chat

/**
 * [Action] for user message received by server [ChatEntryType.USER_MESSAGE_RECEIVED].
 */
internal object UserMessageReceivedByServer : ChatActionModel
