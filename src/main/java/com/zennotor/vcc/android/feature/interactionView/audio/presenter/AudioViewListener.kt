/*
 * User actions the audio screen reports: microphone, call end, speaker, chat, photos and files.
 */
package com.zennotor.vcc.android.feature.interactionView.audio.presenter

interface AudioViewListener {
    fun onToggleMicrophone()
    fun onEndCall()
    fun onChangeSpeakerOutput()
    fun onToggleChat()
    fun onTakePhoto()
    fun onPickFileFromStorage()
    fun onOpenExchangedFiles()
}
