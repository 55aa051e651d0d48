/*
 * Receives the running, paused or stopped state of the client's video streamer.
 */
package com.zennotor.vcc.android.business

interface ClientVideoStreamerStateListener {
    fun onVideoStreamerRunning()
    fun onVideoStreamerPaused()
    fun onVideoStreamerStopped()
}
