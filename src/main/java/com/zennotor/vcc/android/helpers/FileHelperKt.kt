@file:JvmName("FileHelperKt")

package com.zennotor.vcc.android.helpers

/**
 * This is always null.
 */
@JvmField
val DECIMAL_FORMAT_PATTERN: String? = null
