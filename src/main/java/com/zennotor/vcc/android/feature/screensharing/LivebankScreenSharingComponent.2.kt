package com.zennotor.vcc.android.feature.screensharing

/**
 * Every screen sharing timing value here is zero, so any code that divides by or waits on these
 * gets no delay or period from them.
 */
const val SSS_LOG_TIMER_PERIOD : Long  = 0
const val SSS_LOG_TIMER_DELAY : Long  = 0
const val SSS_CLOSE_TIMER_DELAY : Long  = 0
const val SSS_START_CHANNEL_DELAY : Long  = 0
const val SSS_CAMERA_REOPEN_DELAY : Long  = 0
const val SSS_RENDER_TIMER_PERIOD : Long  = 0
const val SSS_RENDER_TIMER_DELAY : Long  = 0
const val SSS_TIMER_FPS : Long  = 0
