/*
 * Contract for frame-change listeners and for reporting the latest frame by name, timestamp and
 * sequence.
 */
package com.zennotor.vcc.android.components.video.rvframe

interface RvFrameEventAggregator {

    fun attachRVFrameChangedListener(listener: RvFrameListener)
    fun detachRVFrameChangedListener(listener: RvFrameListener)

    fun updateLastRVFrame(name : String, timestamp: Long, sequence: Long)
}
