/*
 * Event that carries a single operation authorization request; equality, hash code and copy come
 * from that one property.
 */
package com.zennotor.vcc.android.events.bzwbk.authorization

import com.zennotor.vcc.android.rest.OperationAuthorizationRequestDTO

import strings.StringLookup

data class AuthorizationEvent (
	val dto: OperationAuthorizationRequestDTO
) {

	/**
	 * Built from a looked-up prefix, then the request's own text, then a closing parenthesis.
	 */
	override fun toString(): String {
		return "${StringLookup.get(24737)}${this.dto})"
	}
}
