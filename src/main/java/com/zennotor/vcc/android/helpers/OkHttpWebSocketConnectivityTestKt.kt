package com.zennotor.vcc.android.helpers

/**
 * Fixed at null and private, so visible only within this file.
 */
private val FORCED_BAD_ADDRESS: String? = null
