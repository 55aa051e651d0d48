/*
 * Turns one presentation model into the next view state by copying the current state and changing
 * only the fields that the model's type governs. Each case is pure and returns a new state, so
 * callers must keep and pass back the latest result; fields a case does not name keep their
 * current values. The initial model sets most fields at once, and any model type not listed here
 * is rejected with an exception.
 */
package com.zennotor.vcc.android.feature.interactionView.presentation.mapper

import com.zennotor.vcc.android.feature.interactionView.presentation.Editor
import com.zennotor.vcc.android.feature.interactionView.presentation.FilesOpened
import com.zennotor.vcc.android.feature.interactionView.presentation.InteractionModel
import com.zennotor.vcc.android.feature.interactionView.presentation.Microphone
import com.zennotor.vcc.android.feature.interactionView.presentation.Orientation
import com.zennotor.vcc.android.feature.interactionView.presentation.PresentationInitialModel
import com.zennotor.vcc.android.feature.interactionView.presentation.PresentationModel
import com.zennotor.vcc.android.feature.interactionView.presentation.PresentationViewState
import com.zennotor.vcc.android.feature.interactionView.presentation.ReceivedFile
import com.zennotor.vcc.android.feature.interactionView.presentation.ReceivedFileInfo
import com.zennotor.vcc.android.feature.interactionView.presentation.ReceivedMessage
import com.zennotor.vcc.android.feature.interactionView.presentation.ReceivingFile
import com.zennotor.vcc.android.feature.interactionView.presentation.RecordingState
import com.zennotor.vcc.android.feature.interactionView.presentation.Speakerphone
import com.zennotor.vcc.android.feature.interactionView.presentation.UploadProcessed
import com.zennotor.vcc.android.feature.interactionView.presentation.UploadRequest
import zq.StringLookup

/**
 * A stateless object, so one shared instance can serve every presenter without any setup.
 */
object BasePresentationModelToViewStateMapper {

  /**
   * Only the first matching branch applies, so each case changes a fixed set of fields. For
   * example, UploadProcessed always clears uploadRequest whatever it was, and FilesOpened clears
   * newFileReceiving and newFileReceived but leaves newFileInfoReceived unchanged.
   */
  fun map(currentViewState: PresentationViewState, model: PresentationModel): PresentationViewState = when (model) {
    is Microphone -> currentViewState.copy(microphoneOn = model.isEnabled)
    is Speakerphone -> currentViewState.copy(speakerphoneOn = model.isEnabled)
    is UploadRequest -> currentViewState.copy(uploadRequest = model.isActive)
    is UploadProcessed -> currentViewState.copy(uploadRequest = false)
    is ReceivedMessage -> currentViewState.copy(newChatMessage = true) // should always be active after received new message
    is ReceivedFileInfo -> currentViewState.copy(newFileInfoReceived = model.isActive)
    is ReceivingFile -> currentViewState.copy(newFileReceiving = model.isActive)
    is ReceivedFile -> currentViewState.copy(newFileReceived = model.isActive)
    is FilesOpened -> currentViewState.copy(newFileReceiving = false, newFileReceived = false)
    is Editor -> currentViewState.copy(toolMode = model.buttonsToolMode)
    is InteractionModel -> currentViewState.copy(interactionType = model.interactionType)
    is Orientation -> currentViewState.copy(orientation = model.orientation)
    is RecordingState -> currentViewState.copy(recordingState = model.state)
    is PresentationInitialModel -> {
      // uploadRequest and newFileReceived are not set here, so they keep whatever values the
      // current state already holds.
      currentViewState.copy(
        interactionType = model.interactionType,
        microphoneOn = model.microphone.isEnabled,
        speakerphoneOn = model.speakerphone.isEnabled,
        newChatMessage = model.receivedMessage.isActive,
        newFileInfoReceived = model.receivedFileInfo.isActive,
        newFileReceiving = model.receivingFile.isActive,
        toolMode = model.toolMode,
        orientation = model.orientation,
        recordingState = model.recordingState,
      )
    }
    else -> throw IllegalArgumentException(
      StringLookup.get(27691) + model,
    )
  }
}
