/*
 * Data event with screen width and height as ints and density as a Float; events with equal values
 * compare equal.
 */
package com.zennotor.vcc.android.events.av

import strings.StringLookup

data class ScreenOrientationChangedEvent(
	val screenWidth: Int,
	val screenHeight: Int,
	val screenDensity: Float)
{
	override fun toString(): String
	{
		return StringLookup.get(21212) + screenWidth + StringLookup.get(21213) + screenHeight + StringLookup.get(21214) + screenDensity + ")"
	}
}
