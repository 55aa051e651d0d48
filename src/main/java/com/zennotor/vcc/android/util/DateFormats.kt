/*
 * Builds formatters from the default locale's date instance: one is returned unchanged, the other
 * has its localized pattern rewritten by two looked-up substring replacements and applied back to
 * the same formatter.
 */
@file:JvmName("DateFormats")

package com.zennotor.vcc.android.util

import com.gartenix.timber.log.Timber
import java.text.DateFormat
import java.text.SimpleDateFormat
import strings.StringLookup

private val CHINESE_YEAR_FORMAT: String? = null

fun getDayMonthDateFormat(): SimpleDateFormat {
    val dateFormat = DateFormat.getDateInstance() as SimpleDateFormat
    val localizedPattern = removeYearPart(dateFormat)
    Timber.d(StringLookup.get(1776) + dateFormat.toLocalizedPattern() + StringLookup.get(1777) + localizedPattern)
    // The rewrite was done on the localized form, so it must be applied with applyLocalizedPattern
    // rather than applyPattern.
    dateFormat.applyLocalizedPattern(localizedPattern)
    return dateFormat
}

fun getDayMonthYearFormat(): SimpleDateFormat{
    return DateFormat.getDateInstance() as SimpleDateFormat
}

private fun removeYearPart(dateFormat: SimpleDateFormat): String {
    val formatPattern = dateFormat.toLocalizedPattern()
    return formatPattern.replace(StringLookup.get(1780), StringLookup.get(1781)).replace(StringLookup.get(1782), StringLookup.get(1783))
}
