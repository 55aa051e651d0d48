/*
 * Declares the shared start and stop contract for local media, where start takes a visibility flag
 * and a sender mode.
 */
package com.zennotor.vcc.android.webrtc

import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.SenderMode

interface WebRtcLocalMedia {
    fun start(isVisible: Boolean, sender: SenderMode)
    fun stop()
}
