/*
 * Callback through which initialization failures arrive as error events ready to show.
 */
package com.zennotor.vcc.android.components.initializing.callbacks

import com.zennotor.vcc.android.components.initializing.error.LivebankErrorEvent

interface InitializingErrorListener
{
	fun onInitializingError(event: LivebankErrorEvent)
}
