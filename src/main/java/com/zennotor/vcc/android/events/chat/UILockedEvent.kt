/*
 * Event that carries only a boolean lock flag.
 */
package com.zennotor.vcc.android.events.chat

import strings.StringLookup

data class UILockedEvent (
	val locked: Boolean
){

	/**
	 * Built from a looked-up prefix, then the flag, then a closing parenthesis.
	 */
	override fun toString(): String {
		return "${StringLookup.get(34267)}${this.locked})"
	}
}
