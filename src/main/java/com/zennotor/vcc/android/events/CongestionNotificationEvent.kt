/*
 * Event carrying an effective fps ratio, which toString prints before ")".
 */
package com.zennotor.vcc.android.events

import strings.StringLookup

data class CongestionNotificationEvent(private val effectiveFpsRatio: Float)
{
	override fun toString(): String
	{
		return StringLookup.get(27009) + effectiveFpsRatio + ")"
	}
}
