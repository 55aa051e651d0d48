/*
 * Declares sender creation per direction string, with SenderMode.DEFAULT as the default mode, and
 * starting or cancelling a timer for a direction.
 */
package com.zennotor.vcc.android.webrtc

import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.SenderMode

interface WebRtcSenderCreator {
    fun createSender(direction: String, senderMode: SenderMode = SenderMode.DEFAULT)
    fun startTimer(direction: String)
    fun cancelTimer(direction: String)
}
