package com.zennotor.vcc.android.feature.interactionView.video

/**
 * Every member is abstract, so an implementation must handle each control, even with an empty
 * body.
 */
interface VideoViewListener {
    /**
     * Handles the event when the back button is pressed.
     */
    fun onBackButtonClicked()

    /**
     * Toggles the state of the camera.
     */
    fun onToggleCamera()

    /**
     * Takes a photo using the camera.
     */
    fun onTakePhoto()

    /**
     * Picks a file from storage.
     */
    fun onPickFileFromStorage()

    /**
     * Opens exchanged files.
     */
    fun onOpenExchangedFiles()

    /**
     * Ends the call.
     */
    fun onEndCall()

    /**
     * Swaps the camera.
     */
    fun onCameraSwap()

    /**
     * Toggles the state of the microphone.
     */
    fun onToggleMicrophone()

    /**
     * Toggles the state of the chat.
     */
    fun onToggleChat()
}
