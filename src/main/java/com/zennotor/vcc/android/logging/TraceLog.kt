/*
 * Static trace helper that forwards calls to Timber only while ENABLED is true. Otherwise it drops
 * them without formatting. It needs no Context, so init only sets the flag, and the overloads
 * differ by optional priority and throwable.
 */
package com.zennotor.vcc.android.logging

import android.util.Log
import com.gartenix.timber.log.Timber

class TraceLog {
    companion object {

        /**
         * Defaults to false, so tracing stays off until init(true) or a direct assignment.
         */
        @JvmField
        var ENABLED = false

        fun init(enabled: Boolean){
            ENABLED = enabled
        }

        @JvmStatic
        fun trace(message: String, vararg args: Any?) {
            if(ENABLED)
                Timber.d(message, *args)
        }

        @JvmStatic
        fun trace(throwable: Throwable, message: String, vararg args: Any?) {
            // Without a priority, throwable traces always go to debug.
            if(ENABLED)
                Timber.d(throwable, message, *args)
        }

        @JvmStatic
        fun trace(priority: Int, message: String, vararg args: Any?) {
            if(ENABLED) {
                // Priorities outside VERBOSE to ERROR, such as ASSERT, fall back to debug.
                when (priority) {
                    Log.VERBOSE -> Timber.v(message, *args)
                    Log.DEBUG -> Timber.d(message, *args)
                    Log.INFO -> Timber.i(message, *args)
                    Log.WARN -> Timber.w(message, *args)
                    Log.ERROR -> Timber.e(message, *args)
                    else -> Timber.d(message, *args)
                }

            }
        }

        @JvmStatic
        fun trace(priority: Int, throwable: Throwable, message: String, vararg args: Any?) {
            if(ENABLED) {
                when (priority) {
                    Log.VERBOSE -> Timber.v(throwable, message, *args)
                    Log.DEBUG -> Timber.d(throwable, message, *args)
                    Log.INFO -> Timber.i(throwable, message, *args)
                    Log.WARN -> Timber.w(throwable, message, *args)
                    Log.ERROR -> Timber.e(throwable, message, *args)
                    else -> Timber.d(throwable, message, *args)
                }
            }
        }
    }
}
