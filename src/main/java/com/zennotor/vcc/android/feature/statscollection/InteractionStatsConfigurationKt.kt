@file:JvmName("InteractionStatsConfigurationKt")

package com.zennotor.vcc.android.feature.statscollection

import strings2.StringDecoder

private val ACTIVE_FOR_AUDIO: String? = null
private val ACTIVE_FOR_CHAT: String? = null
private val ACTIVE_FOR_VIDEO: String? = null
@JvmField
val DATA_SEPARATOR: String? = null
/**
 * NONE is a compile-time constant inlined at call sites, so it never waits on the initializer
 * below.
 */
const val NONE = 0L

// Fills the string fields above when the class is initialised.
private val initialized = StringDecoder.initStrings(
    Class.forName("com.zennotor.vcc.android.feature.statscollection.InteractionStatsConfigurationKt"),
    221
)
