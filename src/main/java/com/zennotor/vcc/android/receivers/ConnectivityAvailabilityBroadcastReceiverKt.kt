@file:JvmName("ConnectivityAvailabilityBroadcastReceiverKt")

package com.zennotor.vcc.android.receivers

/**
 * Milliseconds to wait before reporting a lost connection: 3000 means a 3-second grace period.
 */
const val CONNECTION_LOST_TIMER_DELAY = 3000L
