@file:JvmName("LivebankNotificationSoundKt")

package com.zennotor.vcc.android.components.sound

/**
 * Zero timeout, in milliseconds by the L suffix convention.
 */
private const val TIMEOUT = 0L
