/*
 * Event that pairs a received chat message with its callback metadata; the generated equality
 * needs both fields to match.
 */
package com.zennotor.vcc.android.events.chat

import com.zennotor.vcc.android.rest.ChatMessageDto
import com.zennotor.vcc.shared.events.CallbackMetaData

import strings.StringLookup

data class ConsultantChatMessageReceivedEvent (
		val message : ChatMessageDto,
		val callbackMetaData: CallbackMetaData
	){

	/**
	 * Alternates two looked-up labels with the message and then the metadata, and ends with a
	 * closing parenthesis.
	 */
	override fun toString(): String {
		return "${StringLookup.get(13152)}${this.message}${StringLookup.get(13153)}${this.callbackMetaData})"
	}
}
