/*
 * Data event pairing a uuid with a message; equality and toString use both.
 */
package com.zennotor.vcc.android.events

import strings.StringLookup

data class RemoteLoggerErrorActivityEvent(
	val uuid: String,
    val message: String
)
{
	override fun toString(): String
	{
		return StringLookup.get(17830) + uuid + StringLookup.get(17831) + message + ")"
	}
}
