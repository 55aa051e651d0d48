package com.zennotor.vcc.android.webrtc

import org.webrtc.VideoCapturer

/**
 * A WebRTC video source fed with pictures of the screen: render sends the current picture, clear
 * a blank one.
 */
interface ScreenSharingCapturer : VideoCapturer {
    fun render()
    fun clear()
}
