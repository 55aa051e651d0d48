/*
 * Event that pairs a typing flag with a chat message and callback metadata; the generated equality
 * compares all three fields.
 */
package com.zennotor.vcc.android.events.chat

import com.zennotor.vcc.android.rest.ChatMessageDto
import com.zennotor.vcc.shared.events.CallbackMetaData

import strings.StringLookup

data class ConsultantTypingEvent (
		val typing : Boolean,
		val message: ChatMessageDto,
		val callbackMetaData: CallbackMetaData
	){

	/**
	 * Places a looked-up label before each of the three fields, in declaration order, and ends
	 * with a closing parenthesis.
	 */
	override fun toString(): String {
		return "${StringLookup.get(5145)}${this.typing}${StringLookup.get(5146)}${this.message}${StringLookup.get(5147)}${this.callbackMetaData})"
	}
}
