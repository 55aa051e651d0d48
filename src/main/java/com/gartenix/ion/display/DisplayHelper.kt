package com.gartenix.ion.display

import android.view.Display

/**
 * Display helper interface that may be used to notify about display change
 */
interface DisplayHelper {

    /**
     * Only one listener is implied, since unregister takes no argument.
     */
    fun register(listener: Listener)
    fun unregister()

    interface Listener {
        fun onDefaultDisplayChanged(display: Display)
    }
}
