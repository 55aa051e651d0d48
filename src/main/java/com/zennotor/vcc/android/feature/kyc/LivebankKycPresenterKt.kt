package com.zennotor.vcc.android.feature.kyc

/**
 * Private to this file, so only code in this file can read it.
 */
private const val FOREVER_HINT_TIME_SEC = 0
