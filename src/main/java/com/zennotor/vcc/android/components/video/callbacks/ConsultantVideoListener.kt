/*
 * Callbacks for a consultant's camera and screen share starting or stopping, each given the
 * consultant's id.
 */
package com.zennotor.vcc.android.components.video.callbacks

interface ConsultantVideoListener {
    fun consultantVideoStarted(consultantId: String)

    fun consultantVideoStopped(consultantId: String)

    fun consultantScreenStarted(consultantId: String)

    fun consultantScreenStopped(consultantId: String)
}
