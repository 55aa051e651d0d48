/*
 * Functional interface turning level, tag, record and throwable into text.
 */
package com.zennotor.vcc.android.logging

import java.util.logging.LogRecord

fun interface TimberFormatter {
    fun format(level: String?, tag: String?, logRecord: LogRecord?, throwable: Throwable?): String
}
