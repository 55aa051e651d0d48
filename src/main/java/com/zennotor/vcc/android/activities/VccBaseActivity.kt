package com.zennotor.vcc.android.activities

import strings.StringLookup

/**
 * Text looked up once when the file loads.
 */
private val CANCEL_ALL_ALERT_DIALOGS_TEXT = StringLookup.get(5367)
/**
 * Fixed scale factor, kept as a plain Double.
 */
private val SCALE_STATIC_AD = 1.219
