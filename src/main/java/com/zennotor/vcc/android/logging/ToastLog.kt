/*
 * Static helper that, only while ENABLED is true, passes a message to Timber and also shows it as
 * a long Toast. The overloads differ only in whether they take a priority, a throwable or both.
 * init must run before any enabled call, because showToast reads the lateinit context and throws
 * if it was never set.
 */
package com.zennotor.vcc.android.logging

import android.content.Context
import android.util.Log
import android.widget.Toast
import com.gartenix.timber.log.Timber

class ToastLog {
    companion object {

        private lateinit var context: Context
        /**
         * As a JvmField it can be set from Java directly. Setting it without init still leaves
         * context unset.
         */
        @JvmField
        var ENABLED = false

        private fun showToast(template: String, vararg params: Any?) {
            // String.format must match the template's specifiers to args, for example "id %d" with
            // 7 gives "id 7". A mismatch throws here.
            val message = String.format(template, *params)
            Toast.makeText(context, message, Toast.LENGTH_LONG).show()
        }

        fun init(context: Context, enabled: Boolean) {
            ToastLog.context = context
            ENABLED = enabled
        }

        @JvmStatic
        fun toastLog(message: String, vararg args: Any?) {
            if (ENABLED) {
                Timber.d(message, *args)
                showToast(message, *args)
            }
        }

        @JvmStatic
        fun toastLog(throwable: Throwable, message: String, vararg args: Any?) {
            if (ENABLED) {
                Timber.d(throwable, message, *args)
                // The toast shows only the formatted message, never the throwable.
                showToast(message, *args)
            }
        }

        @JvmStatic
        fun toastLog(priority: Int, message: String, vararg args: Any?) {
            if (ENABLED) {
                // Matches android.util.Log constants. Any other value, such as Log.ASSERT, is
                // logged at debug.
                when (priority) {
                    Log.VERBOSE -> Timber.v(message, *args)
                    Log.DEBUG -> Timber.d(message, *args)
                    Log.INFO -> Timber.i(message, *args)
                    Log.WARN -> Timber.w(message, *args)
                    Log.ERROR -> Timber.e(message, *args)
                    else -> Timber.d(message, *args)
                }

                showToast(message, *args)
            }
        }

        @JvmStatic
        fun toastLog(priority: Int, throwable: Throwable, message: String, vararg args: Any?) {
            if (ENABLED) {
                when (priority) {
                    Log.VERBOSE -> Timber.v(throwable, message, *args)
                    Log.DEBUG -> Timber.d(throwable, message, *args)
                    Log.INFO -> Timber.i(throwable, message, *args)
                    Log.WARN -> Timber.w(throwable, message, *args)
                    Log.ERROR -> Timber.e(throwable, message, *args)
                    else -> Timber.d(throwable, message, *args)
                }
                showToast(message, *args)
            }
        }
    }
}
