/*
 * Exposes formatter constants as JVM static fields: a date format, a log capacity, a no-thread-ID
 * text and a separator, filled in at class load.
 */
package com.zennotor.vcc.android.logging

import zq.StringLookup

public object LiveBankFormatterKt
{
    @JvmField
    public val FORMATTER_DATETIME_FORMAT: String? = null

    @JvmField
    public val MAX_LOG_CAPACITY: Int = 0

    @JvmField
    public val NO_THREAD_ID_TEXT: String? = null

    @JvmField
    public val separator: String? = null

    init
    {
        // Fills in the constant values at class load
        StringLookup.load(LiveBankFormatterKt::class.java, 625)
    }
}
