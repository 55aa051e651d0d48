/*
 * Data event stating whether a ServicesType's media is available; equality, hashing and toString
 * cover both the type and the flag.
 */
package com.zennotor.vcc.android.events.av

import com.zennotor.vcc.android.business.ServicesType

import strings.StringLookup

data class MediaAvailabilityEvent(
	val serviceType: ServicesType,
	val available: Boolean)
{
	override fun toString(): String
	{
		return StringLookup.get(24540) + serviceType + StringLookup.get(24541) + available + ")"
	}
}
