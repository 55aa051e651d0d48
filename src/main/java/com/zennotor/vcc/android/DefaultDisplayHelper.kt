/*
 * Reports the default display to a DisplayHelper.Listener, choosing the mechanism by OS version.
 * On API R and newer it first tries a DisplayManager-backed helper, which sends the current
 * display at once and then forwards later changes to the default display. Otherwise it uses a
 * WindowManager-backed helper that reports only once. Callers call register, then unregister to
 * stop updates.
 */
package com.zennotor.vcc.android

import android.content.Context
import android.hardware.display.DisplayManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Display
import android.view.WindowManager
import com.zennotor.vcc.android.helpers.display.DisplayHelper
import strings2.StringDecoder

internal object DefaultDisplayHelper {

    fun getDisplayHelper(context: Context): DisplayHelper? {
        val displayHelper = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            DisplayHelperV17.maybeBuildNewInstance(context)
        } else {
            null
        }
        // The Elvis fallback also applies on R and newer when the DisplayManager lookup fails.
        return displayHelper ?: DisplayHelperV16.maybeBuildNewInstance(context)
    }

    class DisplayHelperV16 private constructor(
        private val windowManager: WindowManager
    ) : DisplayHelper {

        override fun register(listener: DisplayHelper.Listener) {
            // This reports once, with no further updates.
            listener.onDefaultDisplayChanged(windowManager.defaultDisplay)
        }

        override fun unregister() = Unit

        companion object {

            fun maybeBuildNewInstance(context: Context): DisplayHelper? {
                val windowManager = context.getSystemService(StringDecoder.decode(25318))
                // A null or differently typed service lookup yields null instead of throwing.
                return if (windowManager !is WindowManager) null else DisplayHelperV16(windowManager)
            }
        }
    }

    class DisplayHelperV17 private constructor(
        private val displayManager: DisplayManager
    ) : DisplayHelper, DisplayManager.DisplayListener {

        private var listener: DisplayHelper.Listener? = null

        private val defaultDisplay: Display
            get() = displayManager.getDisplay(Display.DEFAULT_DISPLAY)

        override fun onDisplayAdded(displayId: Int) = Unit

        override fun onDisplayRemoved(displayId: Int) = Unit

        override fun onDisplayChanged(displayId: Int) {
            // Changes to other displays, and callbacks after unregister has cleared the listener,
            // are ignored.
            if (listener == null || displayId != Display.DEFAULT_DISPLAY) {
                return
            }
            listener!!.onDefaultDisplayChanged(defaultDisplay)
        }

        override fun register(listener: DisplayHelper.Listener) {
            // The listener is stored before registering so that onDisplayChanged can forward any
            // change delivered on the main looper.
            this.listener = listener
            displayManager.registerDisplayListener(
                this,
                Handler(Looper.getMainLooper(), null)
            )
            // The current display is pushed at once, so the listener need not wait for a change.
            listener.onDefaultDisplayChanged(defaultDisplay)
        }

        override fun unregister() {
            displayManager.unregisterDisplayListener(this)
            listener = null
        }

        companion object {

            fun maybeBuildNewInstance(context: Context): DisplayHelper? {
                val displayManager = context.getSystemService(StringDecoder.decode(18158))
                return if (displayManager !is DisplayManager) null else DisplayHelperV17(
                    displayManager
                )
            }
        }
    }
}
