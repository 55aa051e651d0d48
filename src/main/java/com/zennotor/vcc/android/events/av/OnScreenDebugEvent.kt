/*
 * Data event with nullable debug info; string concatenation prints a null info as "null" in
 * toString.
 */
package com.zennotor.vcc.android.events.av

import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.GeneralScreenDebugInfo

import strings.StringLookup

data class OnScreenDebugEvent(val generalScreenDebugInfo: GeneralScreenDebugInfo?)
{
	override fun toString(): String
	{
		return StringLookup.get(17783) + generalScreenDebugInfo + ")"
	}
}
