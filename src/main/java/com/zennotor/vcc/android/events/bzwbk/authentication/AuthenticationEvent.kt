/*
 * Event that carries one authentication data object; because the property is a var, the generated
 * equality and hash code follow its current value.
 */
package com.zennotor.vcc.android.events.bzwbk.authentication

import com.zennotor.vcc.android.rest.ProvideAuthenticationDataDTO

import strings.StringLookup

data class AuthenticationEvent (
		var data: ProvideAuthenticationDataDTO
	){

	/**
	 * Built from a looked-up prefix, then the data's own text, then a closing parenthesis.
	 */
	override fun toString(): String {
		return "${StringLookup.get(19565)}${this.data})"
	}
}
