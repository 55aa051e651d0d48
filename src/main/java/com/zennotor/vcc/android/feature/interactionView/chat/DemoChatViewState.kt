/*
 * Combines the base chat state with two demo flags, typing visibility and expanded file actions,
 * and delegates all BaseChatViewState members to the wrapped state.
 */
package com.zennotor.vcc.android.feature.interactionView.chat

import com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.SessionProvider

data class DemoChatViewState(val baseChatViewState: ChatViewState = ChatViewState(),
                                      val typingVisible: Boolean = false,
                                      val filesActionsExpanded: Boolean = false) :
        BaseChatViewState by baseChatViewState
