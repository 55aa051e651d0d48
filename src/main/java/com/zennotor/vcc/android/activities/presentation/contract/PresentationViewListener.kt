/*
 * Declares callbacks for camera, chat, speaker-output and microphone actions.
 */
package com.zennotor.vcc.android.activities.presentation.contract

interface PresentationViewListener {
    fun onCameraClicked()
    fun onVideoOpenChat()
    fun changeSpeakerOutput()
    fun onMicrophoneClicked()
}
