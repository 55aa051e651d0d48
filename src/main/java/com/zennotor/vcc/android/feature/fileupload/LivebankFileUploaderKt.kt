/*
 * Declares two zero-valued top-level constants, which Java code reaches through the class
 * LivebankFileUploaderKt.
 */
@file:JvmName("LivebankFileUploaderKt")

package com.zennotor.vcc.android.feature.fileupload

const val MINIMUM_UPLOAD_THROTTLE_TIME: Long = 0L

const val MINIMUM_CHUNK_SIZE = 0
