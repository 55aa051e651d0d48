package com.zennotor.vcc.business.configuration

import com.zennotor.vcc.android.rest.LoggerLevel

/**
 * Null counts as false: true gives 'T', false or null gives 'F'.
 */
private fun Boolean?.toSimpleString(): Char = if (this == true) 'T' else 'F'

/**
 * First character of the level name, or '?' when the level is null.
 */
private fun LoggerLevel?.toSimpleString(): Char = this?.toString()?.get(0) ?: '?'
