package com.zennotor.vcc.android.feature.interactionView.presentationchat.mapper

import com.gartenix.javax.inject.Inject
import com.gartenix.javax.inject.Singleton
import com.zennotor.vcc.android.feature.interactionView.presentationchat.PresentationChatModel
import com.zennotor.vcc.android.feature.interactionView.presentationchat.view.PresentationChatViewState

@Singleton
class LivebankPresentationChatModelToStateMapper @Inject constructor() {
    /**
     * Pure reducer: builds the next view state from currentState with a copy, never changing the
     * one passed in. Feeding the same model twice gives the same state.
     */
    fun map(
        currentState: PresentationChatViewState,
        model: PresentationChatModel,
    ): PresentationChatViewState {
        val newState =
            when (model) {
                is PresentationChatModel.InitialModel -> currentState.copy(
                    isNewChatMessageAvailable = model.newChatMessage.isActive,
                    isNewFileInfoAvailable = model.newFileInfoReceived.isActive,
                    isNewFileReceivingNotAvailable = model.newFileReceiving.isActive,
                    isNewFileReceivedNotAvailable = model.newFileReceived.isActive,
                    isNewUploadRequestNotAvailable = model.uploadRequestNotification
                        .isActive,
                    recordingState = model.recordingState
                )
                is PresentationChatModel.ReceivedFile -> currentState.copy(isNewFileReceivedNotAvailable = model.isActive)
                is PresentationChatModel.ReceivedFileInfo -> currentState.copy(isNewFileInfoAvailable = model.isActive)
                is PresentationChatModel.ReceivedMessage -> currentState.copy(isNewChatMessageAvailable = model.isActive)
                is PresentationChatModel.ReceivingFile -> currentState.copy(isNewFileReceivingNotAvailable = model.isActive)
                is PresentationChatModel.UploadRequestNotification -> currentState.copy(
                    isNewUploadRequestNotAvailable = model.isActive
                )
                is PresentationChatModel.RecordingState -> currentState.copy(recordingState = model.state)
            }

        return newState
    }
}
