/*
 * Splits a count by 60 into minutes and seconds for display.
 */
package com.zennotor.vcc.android.feature.interactionView

import strings.StringLookup

fun Long.parseCallDuration(): String
{
    // For 125, minutes is 2 and seconds is 5, and the looked-up pattern formats both.
    val minutes = this / 60
    val seconds = this % 60

    return String.format(StringLookup.get(24813), minutes, seconds)
}
