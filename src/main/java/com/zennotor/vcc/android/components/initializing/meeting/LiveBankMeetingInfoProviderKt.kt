@file:JvmName("LiveBankMeetingInfoProviderKt")

package com.zennotor.vcc.android.components.initializing.meeting

import strings2.StringDecoder
import java.text.SimpleDateFormat
import java.util.Locale

private val START_TIME_PLACEHOLDER: String? = null
private val END_TIME_PLACEHOLDER: String? = null
/**
 * The English locale keeps formatted times independent of the device language.
 */
internal val TIME_FORMAT_OUTPUT: SimpleDateFormat = SimpleDateFormat(StringDecoder.decode(32442), Locale.ENGLISH)
