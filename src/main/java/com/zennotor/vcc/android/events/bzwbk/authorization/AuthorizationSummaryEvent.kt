/*
 * Event that carries one operation authorization summary; the generated equality and hash code
 * compare only that summary.
 */
package com.zennotor.vcc.android.events.bzwbk.authorization

import com.zennotor.vcc.android.rest.OperationAuthorizationSummaryDTO

import strings.StringLookup

data class AuthorizationSummaryEvent(
		val data : OperationAuthorizationSummaryDTO
) {

	/**
	 * Built from a looked-up prefix, then the summary's own text, then a closing parenthesis.
	 */
	override fun toString(): String {
		return "${StringLookup.get(26044)}${this.data})"
	}
}
