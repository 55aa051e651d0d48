/*
 * Sealed subset of chat models for actions such as avatar changes.
 */
package com.zennotor.vcc.android.feature.interactionView.chat

sealed interface ChatActionModel : ChatModel
