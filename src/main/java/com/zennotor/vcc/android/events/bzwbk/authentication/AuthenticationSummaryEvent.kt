/*
 * Event that carries one authentication summary object; the generated equality and hash code
 * depend only on that reassignable property.
 */
package com.zennotor.vcc.android.events.bzwbk.authentication

import com.zennotor.vcc.android.rest.AuthenticationSummaryDTO

import strings.StringLookup

data class AuthenticationSummaryEvent
	(
	var data: AuthenticationSummaryDTO
) {

	// Built from a looked-up prefix, then the summary's own text, then a closing parenthesis.
	override fun toString(): String {
		return "${StringLookup.get(31498)}${this.data})"
	}
}
