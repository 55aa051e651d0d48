/*
 * Builds one log line from separate parts in a fixed order: level, thread ID, date, tag, message,
 * throwable, then a closing string. Each part comes from an open method, so subclasses can replace
 * single parts without rewriting format.
 */
package com.zennotor.vcc.android.logging

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.logging.Formatter
import java.util.logging.LogRecord

import zq.StringLookup

public open class LiveBankFormatter : Formatter(), TimberFormatter
{
    private val dateFormat =
            SimpleDateFormat(StringLookup.get(3147), Locale.getDefault())

    public open fun logPartLevel(level: String?): String =
            "${StringLookup.get(3151)}$level${StringLookup.get(3152)}"

    // A null record prints a fallback text instead of a thread ID.
    public open fun logPartThread(record: LogRecord?): String =
            "${StringLookup.get(3154)}${record?.threadID ?: StringLookup.get(3155)}${StringLookup.get(3156)}"

    public open fun logPartDate(record: LogRecord?): String =
            "[${dateFormat.format(record?.millis?.let { Date(it) })}${StringLookup.get(3150)}"

    public open fun logPartMessage(record: LogRecord?): String =
            "${formatMessage(record)}"

    public open fun logPartTag(tag: String?): Any =
            "[$tag${StringLookup.get(3153)}"

    // Without a throwable a fallback string is printed, and either way a trailing space is added.
    public open fun logPartThrowable(throwable: Throwable?): String =
            "${throwable?.let { "${StringLookup.get(3157)}$it]" } ?: StringLookup.get(3158)} "

    override public fun format(level: String?, tag: String?, record: LogRecord?, throwable: Throwable?) =
            StringBuilder(1000)
                    .append(logPartLevel(level))
                    .append(logPartThread(record))
                    .append(logPartDate(record))
                    .append(logPartTag(tag))
                    .append(logPartMessage(record))
                    .append(logPartThrowable(throwable))
                    .append(StringLookup.get(3148))
                    .toString()

    // Used by the java.util.logging path, where level and tag are null, so the base level and tag
    // parts print the text "null".
    override public fun format(record: LogRecord): String =
            format(null, null, record, null)
}
