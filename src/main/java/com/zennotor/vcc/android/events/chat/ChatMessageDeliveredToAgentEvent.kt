/*
 * Event that carries one chat message read request; equality and hash code come from that request.
 */
package com.zennotor.vcc.android.events.chat

import com.zennotor.vcc.android.rest.ChatMessageReadRequest

import strings.StringLookup

data class ChatMessageDeliveredToAgentEvent (
	val dto: ChatMessageReadRequest
){

	/**
	 * Built from a looked-up prefix, the request's text and a closing parenthesis.
	 */
	override fun toString(): String {
		return "${StringLookup.get(19783)}${this.dto})"
	}
}
