/*
 * Extends the local media start and stop contract with creating a local audio track.
 */
package com.zennotor.vcc.android.webrtc

interface WebRtcLocalAudio : WebRtcLocalMedia {
    fun createLocalAudioTrack()
}
