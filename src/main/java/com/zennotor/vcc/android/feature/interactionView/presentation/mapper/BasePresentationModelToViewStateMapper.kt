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
import zq.l_2

/**
 * Folds one presentation model into the view state and returns a new copy. Each model sets only
 * its own fields and leaves every other field as it was in the current state.
 */
object BasePresentationModelToViewStateMapper {

  /**
   * Any model type not matched below throws IllegalArgumentException, so every new
   * PresentationModel subtype needs a branch here.
   */
  fun map(currentViewState: PresentationViewState, model: PresentationModel): PresentationViewState = when (model) {
    is Microphone -> currentViewState.copy(microphoneEnabled = model.isEnabled)
    is Speakerphone -> currentViewState.copy(speakerphoneEnabled = model.isEnabled)
    is UploadRequest -> currentViewState.copy(uploadRequestActive = model.isActive)
    is UploadProcessed -> currentViewState.copy(uploadRequestActive = false)
    is ReceivedMessage -> currentViewState.copy(receivedMessageActive = true) // should always be active after received new message
    is ReceivedFileInfo -> currentViewState.copy(receivedFileInfoActive = model.isActive)
    is ReceivingFile -> currentViewState.copy(receivingFileActive = model.isActive)
    is ReceivedFile -> currentViewState.copy(receivedFileActive = model.isActive)
    is FilesOpened -> currentViewState.copy(receivingFileActive = false, receivedFileActive = false)
    is Editor -> currentViewState.copy(buttonsToolMode = model.buttonsToolMode)
    is InteractionModel -> currentViewState.copy(interactionType = model.interactionType)
    is Orientation -> currentViewState.copy(orientation = model.orientation)
    is RecordingState -> currentViewState.copy(recordingState = model.state)
    is PresentationInitialModel -> {
      // Sets most fields from one snapshot, but receivedFileActive and uploadRequestActive are not
      // in the initial model and keep their current values.
      currentViewState.copy(
        interactionType = model.interactionType,
        microphoneEnabled = model.microphone.isEnabled,
        speakerphoneEnabled = model.speakerphone.isEnabled,
        receivedMessageActive = model.receivedMessage.isActive,
        receivedFileInfoActive = model.receivedFileInfo.isActive,
        receivingFileActive = model.receivingFile.isActive,
        buttonsToolMode = model.toolMode,
        orientation = model.orientation,
        recordingState = model.recordingState,
      )
    }
    else -> throw IllegalArgumentException(
      l_2.a(27691) + model,
    )
  }
}
