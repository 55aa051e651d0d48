package com.zennotor.vcc.android.feature.onlinelegitimationprocess.common

/**
 * These file-private settings are visible only to code in this file.
 */
private const val INCOMPATIBLE_EVENT_DELAY = 0L

private val ONLINE_LEGITIMATION_IMAGE_PREFIX: String? = null

private val ONLINE_LEGITIMATION_IMAGE_EXTENSION: String? = null

private const val ONLINE_LEGITIMATION_IMAGE_OUTPUT_WIDTH = 0

private const val ONLINE_LEGITIMATION_IMAGE_OUTPUT_HEIGHT = 0

private const val ONLINE_LEGITIMATION_IMAGE_OUTPUT_QUALITY = 0
