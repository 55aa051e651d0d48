/*
 * Receives the running, paused or stopped state of the client's audio streamer.
 */
package com.zennotor.vcc.android.business

interface ClientAudioStreamerStateListener {
    fun onAudioStreamerRunning()
    fun onAudioStreamerPaused()
    fun onAudioStreamerStopped()
}
