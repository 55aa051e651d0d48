package com.zennotor.vcc.android.helpers

/**
 * File-private; the class uses PowerManager's constant of the same name.
 */
private const val PROXIMITY_SCREEN_OFF_WAKE_LOCK = 0

/**
 * File-private; releaseWakeLock passes PowerManager.RELEASE_FLAG_WAIT_FOR_NO_PROXIMITY as its flag.
 */
private const val WAIT_FOR_PROXIMITY_NEGATIVE = 0
