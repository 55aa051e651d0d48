/*
 * Receives start and stop events for a consultant's camera video and screen stream, keyed by
 * consultant id.
 */
package com.zennotor.vcc.android.business

interface ConsultantVideoStateListener {
    fun onVideoStarted(consultantId: String)
    fun onVideoStopped(consultantId: String)
    fun onScreenStarted(consultantId: String)
    fun onScreenStopped(consultantId: String)
}
