/*
 * Declares one file-private compile-time constant for a delay in milliseconds.
 */
package com.zennotor.vcc.android.webrtc.connection

/**
 * The value is zero, and being private it is visible only inside this file.
 */
private const val CONNECTION_RECREATION_DELAY_IN_MILLIS = 0L
