package com.sc.core_logger.enums

import android.util.Log

/**
 * Log levels in rising order (the config compares them by declaration order); value is the android.util.Log
 * priority. CLOSE is above every priority, so a threshold of CLOSE lets no log through.
 */
enum class LogLevel(val value: Int) {
    VERBOSE(Log.VERBOSE),
    DEBUG(Log.DEBUG),
    INFO(Log.INFO),
    WARN(Log.WARN),
    ERROR(Log.ERROR),
    CLOSE(10)
}
