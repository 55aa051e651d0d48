/*
 * Builds the next video view state from the current one and a single VideoModel update, by copying
 * the current state and overwriting only the fields that update carries. LivebankVideoPresenter
 * calls it for every model that is not a VideoActionModel. It logs the input before the change and
 * the resulting state after it. A model type with no branch here is rejected with an exception.
 */
package com.zennotor.vcc.android.feature.interactionView.video.mapper

import com.gartenix.timber.log.Timber
import com.zennotor.vcc.android.feature.interactionView.video.Camera
import com.zennotor.vcc.android.feature.interactionView.video.CameraStartingBlocked
import com.zennotor.vcc.android.feature.interactionView.video.ConsultantGuestState
import com.zennotor.vcc.android.feature.interactionView.video.ConsultantGuestStateChange
import com.zennotor.vcc.android.feature.interactionView.video.ConsultantGuestView
import com.zennotor.vcc.android.feature.interactionView.video.ConsultantView
import com.zennotor.vcc.android.feature.interactionView.video.FilesOpened
import com.zennotor.vcc.android.feature.interactionView.video.Microphone
import com.zennotor.vcc.android.feature.interactionView.video.PreviewMaximized
import com.zennotor.vcc.android.feature.interactionView.video.ReceivedFile
import com.zennotor.vcc.android.feature.interactionView.video.ReceivedFileInfo
import com.zennotor.vcc.android.feature.interactionView.video.ReceivedMessage
import com.zennotor.vcc.android.feature.interactionView.video.ReceivingFile
import com.zennotor.vcc.android.feature.interactionView.video.RecordingStateChanged
import com.zennotor.vcc.android.feature.interactionView.video.Speakerphone
import com.zennotor.vcc.android.feature.interactionView.video.UploadRequestNotification
import com.zennotor.vcc.android.feature.interactionView.video.VideoInitialModel
import com.zennotor.vcc.android.feature.interactionView.video.VideoModel
import com.zennotor.vcc.android.feature.interactionView.video.VideoViewState

import strings.StringLookup

/**
 * Stateless, so one shared instance serves every presenter.
 */
object BaseVideoModelToViewStateMapper {

    /**
     * Never changes currentViewState; each branch returns a copy. For example, a Camera model with
     * isEnabled false, applied to a state whose microphoneEnabled is true, gives a state with
     * cameraEnabled false and microphoneEnabled still true.
     */
    fun map(currentViewState: VideoViewState, model: VideoModel): VideoViewState {
        // Looked up once and reused as the prefix for both the before and after log lines.
        val logPrefix = StringLookup.get(20577)
        Timber.d("$logPrefix$model${StringLookup.get(20578)}$currentViewState")

        // Each branch touches only its own fields. FilesOpened clears all three file flags at
        // once. ConsultantGuestStateChange maps present true to JOIN and false to LEFT.
        // VideoInitialModel sets nine fields but leaves newFileReceived, the consultant view
        // fields and previewMaximized as they were. Any new VideoModel subtype needs a branch
        // here, or it reaches the else branch and throws IllegalArgumentException.
        val newViewState = when (model) {

            is Microphone -> currentViewState.copy(microphoneEnabled = model.isEnabled)

            is Speakerphone -> currentViewState.copy(speakerphoneEnabled = model.isEnabled)

            is Camera -> currentViewState.copy(cameraEnabled = model.isEnabled)

            is UploadRequestNotification -> currentViewState.copy(uploadRequestNotification = model.isActive)

            is ReceivedMessage -> currentViewState.copy(newChatMessage = model.isActive)

            is ReceivedFileInfo -> currentViewState.copy(newFileInfoReceived = model.isActive)

            is ReceivingFile -> currentViewState.copy(newFileReceiving = model.isActive)

            is ReceivedFile -> currentViewState.copy(newFileReceived = model.isActive)

            is FilesOpened -> currentViewState.copy(newFileInfoReceived = false, newFileReceiving = false, newFileReceived = false)

            is ConsultantView -> currentViewState.copy(consultantHostViewVisible = model.isActive, hostScreenSharingActive = model.isScreenSharingActive, consultantHostName = model.consultantName)

            is ConsultantGuestView -> currentViewState.copy(consultantGuestViewVisible = model.isActive, guestScreenSharingActive = model.isScreenSharingActive)

            is ConsultantGuestStateChange -> currentViewState.copy(consultantGuestState = if (model.present) ConsultantGuestState.JOIN else ConsultantGuestState.LEFT, consultantGuestName = model.consultantGuestName)

            is CameraStartingBlocked -> currentViewState.copy(isCameraStartingBlocked = model.isCameraStartingBlocked)

            is RecordingStateChanged -> currentViewState.copy(recordingState = model.state)

            is PreviewMaximized -> currentViewState.copy(previewMaximized = model.isMaximized)

            is VideoInitialModel -> currentViewState.copy(
                    microphoneEnabled = model.microphone.isEnabled,
                    speakerphoneEnabled = model.speakerphone.isEnabled,
                    cameraEnabled = model.camera.isEnabled,
                    newChatMessage = model.receivedMessage.isActive,
                    newFileInfoReceived = model.receivedFileInfo.isActive,
                    newFileReceiving = model.receivingFile.isActive,
                    uploadRequestNotification = model.uploadRequestNotification.isActive,
                    isCameraStartingBlocked = model.cameraStartingBlocked.isCameraStartingBlocked,
                    recordingState = model.recordingState
            )

            else -> throw IllegalArgumentException("${StringLookup.get(20580)}$model")
        }

        // Logged only on success, because an unmatched model has already thrown.
        Timber.d("$logPrefix$model${StringLookup.get(20579)}$newViewState")

        return newViewState
    }
}
