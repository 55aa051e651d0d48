/*
 * Builds a helper that reports the default display to a listener. From API R on, it tries a
 * DisplayManager-backed helper first. It falls back to a WindowManager-backed one when that helper
 * cannot be built or on older releases. Both push the current display as soon as register is
 * called. Only the DisplayManager variant keeps reporting later changes, on the main looper, until
 * unregister. If neither system service resolves, getDisplayHelper returns null.
 */
package com.zennotor.vcc.android.helpers.display

import android.content.Context
import android.hardware.display.DisplayManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Display
import android.view.WindowManager
import com.gartenix.ion.display.DisplayHelper
import strings.StringLookup

object DefaultDisplayHelper {
    /**
     * The elvis applies to the whole if-expression, so a null from DisplayHelperV17 also falls
     * through to DisplayHelperV16.
     */
    fun getDisplayHelper(context: Context): DisplayHelper? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        DisplayHelperV17.maybeBuildNewInstance(context)
    } else {
        null
    } ?: DisplayHelperV16.maybeBuildNewInstance(context)

    private class DisplayHelperV16(private val windowManager: WindowManager) : DisplayHelper {
        override fun register(listener: DisplayHelper.Listener) {
            // One-shot: the listener gets the current display but no later changes, so unregister
            // has nothing to release.
            listener.onDefaultDisplayChanged(windowManager.getDefaultDisplay())
        }

        override fun unregister() {
        }

        companion object {
            fun maybeBuildNewInstance(context: Context): DisplayHelper? {
                // The safe cast yields null rather than throwing when the service is missing or of
                // another type.
                return (context.getSystemService(StringLookup.lookup(7340)) as? WindowManager)?.let { DisplayHelperV16(it) }
            }
        }
    }

    private class DisplayHelperV17(private val displayManager: DisplayManager) : DisplayHelper, DisplayManager.DisplayListener {
        private var listener: DisplayHelper.Listener? = null

        override fun onDisplayAdded(displayId: Int) {
        }

        override fun onDisplayRemoved(displayId: Int) {
        }

        override fun onDisplayChanged(displayId: Int) {
            // Changes to non-default displays, or ones arriving while no listener is set, are
            // ignored.
            listener?.takeIf { displayId == Display.DEFAULT_DISPLAY }?.let {
                it.onDefaultDisplayChanged(getDefaultDisplay())
            }
        }

        private fun getDefaultDisplay(): Display {
            return displayManager.getDisplay(Display.DEFAULT_DISPLAY)
        }

        override fun register(listener: DisplayHelper.Listener) {
            // The listener is stored before registering so that a callback arriving right away
            // finds it.
            this.listener = listener
            // Callbacks are delivered on the main looper regardless of which thread calls
            // register.
            displayManager.registerDisplayListener(this, Handler(Looper.getMainLooper(), null))
            listener.onDefaultDisplayChanged(getDefaultDisplay())
        }

        override fun unregister() {
            displayManager.unregisterDisplayListener(this)
            // Clearing the listener turns any callback still queued on the main looper into a
            // no-op.
            listener = null
        }

        companion object {
            fun maybeBuildNewInstance(context: Context): DisplayHelper? {
                return (context.getSystemService(StringLookup.lookup(15574)) as? DisplayManager)?.let { DisplayHelperV17(it) }
            }
        }

    }
}
