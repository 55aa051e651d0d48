@file:JvmName("BaseRepositoryKt")

package com.zennotor.vcc.android.repository

/**
 * The session counts as expired this many minutes before its absolute expiration time.
 */
internal const val ABSOLUTE_EXPIRATION_TIME_BUFFER_IN_MINUTES = 1
/**
 * This is the maximum number of response-body characters logResponse keeps.
 */
internal const val REST_LOGGING_TRIM_EIGHTH_MB = 16384
