package com.zennotor.vcc.business.customerfile

/**
 * These are private to the file and hold null or 0 here, so any code reading them gets those
 * values.
 */
private val FILE_TYPE_NAME_ONLINELEGITIMATION: String? = null
private val FILE_TYPE_NAME_CUSTOMERFILE: String? = null

private val INTENT_SELECTING_FILE_ACTION: String? = null
private val INTENT_SELECTING_FILE_TITLE: String? = null
private val INTENT_SELECTING_FILE_TYPE: String? = null

private val PHOTO_DECODE_WIDTH = 0
private val PHOTO_DECODE_HEIGHT = 0
private val PHOTO_COMPRESSION_QUALITY = 0
