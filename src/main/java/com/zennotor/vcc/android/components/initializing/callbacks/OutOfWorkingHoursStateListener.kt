/*
 * Callbacks for being outside or within working hours; the outside case carries a message.
 */
package com.zennotor.vcc.android.components.initializing.callbacks

interface OutOfWorkingHoursStateListener
{
	fun onOutOfWorkingHours(message: String)
	fun onWithinWorkingHours()
}
