@file:JvmName("ClosingReasonInfoKt")

package com.zennotor.vcc.android.components.interaction.closing

import java.text.SimpleDateFormat
import java.util.Locale
import strings.StringLookup

/**
 * The formats are parsed in the English locale so month and day names do not depend on the device
 * language.
 */
internal val TIME_FORMAT_INPUT = SimpleDateFormat(
        StringLookup.get(33630),
        Locale.ENGLISH
)

internal val TIME_FORMAT_OUTPUT = SimpleDateFormat(
        StringLookup.get(33631),
        Locale.ENGLISH
)
