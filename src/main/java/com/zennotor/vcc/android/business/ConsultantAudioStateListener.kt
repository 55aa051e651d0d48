/*
 * Told when a consultant's audio starts or stops; MediaServicesNotifier reports paused as stopped.
 */
package com.zennotor.vcc.android.business

interface ConsultantAudioStateListener {
    fun onAudioStarted(consultantId: String)
    fun onAudioStopped(consultantId: String)
}
