/*
 * Declares the contract for controlling a WebRTC session. It covers availability and transport
 * flags, remote and local audio control, local video start, stop and camera switching, and a
 * connectivity test with callbacks. It also covers setup and teardown, and close reports its
 * outcome asynchronously as a Single<Boolean>.
 */
package com.zennotor.vcc.android.webrtc

import com.gartenix.reactivex.Single
import com.zennotor.util.Action2
import com.zennotor.vcc.android.business.ServicesState
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.SenderMode
import com.zennotor.vcc.android.webrtc.turnurls.WebRtcAvailability

interface WebRtcController {

    val isWebRtcEnabled: Boolean

    val isWebRtcAvailable: Boolean

    val isSecuredTransport: Boolean

    val isUdpAvailable: Boolean

    val webRtcAvailability: Set<WebRtcAvailability>

    fun didPerformWebRtcTest(): Boolean

    fun messageForWebRtcDisabled(): String?

    fun muteRemoteAudio()

    fun unmuteRemoteAudio()

    fun stopLocalAudio()

    fun startLocalAudio()

    fun setClientVideoState(status: ServicesState)

    fun setClientAudioState(status: ServicesState)

    fun startLocalVideo(shouldEnableAudio: Boolean, sender: SenderMode)

    fun stopLocalVideo()

    /**
     * res receives the Boolean test result. err and onTestCompleted are nullable, so callers may
     * pass null for either.
     */
    fun performTest(res: (Boolean) -> Unit, err: ((Error) -> Unit)?, onTestCompleted: (() -> Unit)?)

    fun initialize()

    fun close(): Single<Boolean>

    fun switchCamera(frontCamera: Boolean?, callback: Action2<Boolean, String>)
}
