/*
 * Declares a BroadcastReceiver that keeps BaseEventListener objects, with boolean results for
 * adding and removing one and a call to clear them all.
 */
package com.zennotor.vcc.android.receivers

import android.content.BroadcastReceiver
import com.zennotor.vcc.android.receivers.listeners.BaseEventListener

abstract class BaseBroadcastReceiver : BroadcastReceiver() {
    abstract fun addListener(listener: BaseEventListener) : Boolean
    abstract fun removeListener(listener: BaseEventListener) : Boolean
    abstract fun clearListeners()
}
