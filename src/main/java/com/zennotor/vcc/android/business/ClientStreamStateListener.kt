/*
 * Receives stream state changes, one callback for each StreamState value.
 */
package com.zennotor.vcc.android.business

interface ClientStreamStateListener {
    fun onStreamRunning()
    fun onStreamPaused()
    fun onStreamStopped()
}
