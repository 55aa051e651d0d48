/*
 * Contract for a video screen: it receives client and consultant video callbacks and file button
 * and upload events, and exposes camera, microphone, chat and media-button controls.
 */
package com.zennotor.vcc.android.activities.video.contract

import com.zennotor.vcc.android.components.video.callbacks.ClientVideoListener
import com.zennotor.vcc.android.components.video.callbacks.ConsultantVideoListener
import com.zennotor.vcc.android.feature.interactionView.FilesButtonView
import com.zennotor.vcc.android.feature.interactionView.UploadFileView

interface VideoView : ClientVideoListener, ConsultantVideoListener, FilesButtonView, UploadFileView {
    fun toggleCamera()
    fun toggleMicrophone()
    fun toggleChat()
    fun swapCamera()
    fun disableMediaButtons()
    fun enableMediaButtons()
}
