/*
 * Module-internal callback interface with two argument-free notifications: onChatHoldBegin and
 * onChatHoldFinish.
 */
package com.zennotor.vcc.android.components.chat.callbacks

internal interface ChatHoldListener {
    fun onChatHoldBegin()
    fun onChatHoldFinish()
}
