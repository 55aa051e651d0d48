/*
 * Callback contract for observing the default display between register and unregister.
 */
package com.zennotor.vcc.android.helpers.display

import android.view.Display

interface DisplayHelper {
    interface Listener {
        fun onDefaultDisplayChanged(display: Display)
    }

    fun register(listener: Listener)
    fun unregister()
}
