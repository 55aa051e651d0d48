/*
 * Log levels wrap android.util.Log priorities, plus a NO_LOG value.
 */
package com.sc.retail.logger

import android.util.Log

enum class LogLevel(val value: Int) {
    VERBOSE(Log.VERBOSE),
    DEBUG(Log.DEBUG),
    INFO(Log.INFO),
    WARN(Log.WARN),
    ERROR(Log.ERROR),
    NO_LOG(10)
}
