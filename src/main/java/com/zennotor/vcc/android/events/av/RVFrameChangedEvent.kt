/*
 * Data event giving a direction id with the last frame's width and height as Longs; toString
 * prints all three in order.
 */
package com.zennotor.vcc.android.events.av

import strings.StringLookup

data class RVFrameChangedEvent(
	val directionId: String,
	val lastRVFrameWidth: Long,
	val lastRVFrameHeight: Long)
{
	override fun toString(): String
	{
		return StringLookup.get(5) + directionId + StringLookup.get(6) + lastRVFrameWidth + StringLookup.get(7) + lastRVFrameHeight + ")"
	}
}
