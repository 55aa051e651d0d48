/*
 * Initial chat setup: upload button, session mode and disclaimer state, plus a
 * last-read-message-button flag that defaults to false.
 */
package com.zennotor.vcc.android.feature.interactionView.chat

import com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.SessionProvider

internal data class ChatInitialModel(
    val showUploadButton: Boolean,
    val sessionMode: SessionProvider.SessionMode,
    val disclaimerActive: Boolean,
    val lastReadMessageButtonHidden: Boolean = false
) : ChatModel
