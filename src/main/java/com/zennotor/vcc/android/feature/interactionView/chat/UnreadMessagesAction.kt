/*
 * Singleton chat action with no state; all uses share one instance.
 */
package com.zennotor.vcc.android.feature.interactionView.chat

object UnreadMessagesAction : ChatActionModel
