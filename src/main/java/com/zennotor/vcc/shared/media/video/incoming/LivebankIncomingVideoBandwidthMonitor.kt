package com.zennotor.vcc.shared.media.video.incoming

/**
 * Tick timer and bandwidth constants all start at zero.
 */
private const val TICK_TIMER_DELAY: Long = 0L
private const val TICK_TIMER_PERIOD: Long = 0L
private const val INITIAL_TICK_VALUE: Long = 0L
private const val INITIAL_BANDWIDTH: Long = 0L
