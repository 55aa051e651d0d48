/*
 * Callbacks for taps on the microphone, camera and speaker buttons.
 */
package com.zennotor.vcc.android.activities.initializing

interface InitializationUserButtonClickedListener {
    fun onMicrophoneButtonClicked()

    fun onCameraButtonClicked()

    fun onSpeakerButtonClicked()
}
