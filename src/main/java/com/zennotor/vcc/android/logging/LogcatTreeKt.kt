package com.zennotor.vcc.android.logging

import zq.StringLookup

public object LogcatTreeKt
{
    private val MAX_LOG_LENGTH: Int = 0

    init
    {
        // Fills in the constant values at class load
        StringLookup.load(LogcatTreeKt::class.java, 1739)
    }

    /**
     * Splits the string into pieces of at most [maxLogSize] characters.
     * A null string gives an empty list.
     */
    @JvmStatic
    internal fun String?.chunkedSimple(maxLogSize: Int): List<String>
    {
        val result = mutableListOf<String>()

        // maxLogSize must be above zero or the division throws.
        this
                ?.apply {
                    (0..(maxOf(length - 1, 0) / maxLogSize))
                            .forEach { index ->
                                val start = index * maxLogSize
                                // Clamped to length so the last piece can be shorter; 4500
                                // characters give 4000 and 500.
                                val end = minOf(maxLogSize * (index + 1), length)
                                substring(start, end)
                                        .apply { result.add(this) }
                            }
                }

        return result
    }
}
