/*
 * Declares a memberless singleton whose only use is its identity or type.
 */
package com.zennotor.vcc.android.events.chat

object BindChatListenersEvent
