/*
 * Declares the contract for an audio call view: three nullable listener slots that the host
 * assigns, plus commands for speaker output, the media buttons, chat, the microphone and the
 * speakerphone.
 */
package com.zennotor.vcc.android.activities.audio.contract

import com.zennotor.vcc.android.feature.interactionView.FilesButtonView
import com.zennotor.vcc.android.feature.interactionView.UploadFileView
import com.zennotor.vcc.android.feature.interactionView.audio.AudioViewListener

interface AudioView {

    var audioViewCallback: AudioViewListener?
    var filesClickListener: FilesButtonView.FilesClickListener?
    var uploadFileListener: UploadFileView.UploadFileListener?

    fun changeSpeakerOutput()
    fun disableMediaButtons()
    fun enableMediaButtons()
    fun toggleChat()
    fun toggleMicrophone()
    fun turnOffSpeakerphone()
}
