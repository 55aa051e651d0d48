/*
 * Folds each PresentationChatModel into a new PresentationChatViewState by copying the current
 * state with only the matching field changed. InitialModel is the only case that sets every
 * indicator and the recording state in one step. For example, a state with newChatMessage = false
 * plus ReceivedMessage(isActive = true) returns a copy with newChatMessage = true and every other
 * field unchanged. The mapper keeps no state, so the single injected instance can map for any
 * caller.
 */
package com.zennotor.vcc.android.feature.interactionView.presentationchat.mapper

import com.gartenix.javax.inject.Inject
import com.gartenix.javax.inject.Singleton
import com.zennotor.vcc.android.feature.interactionView.presentationchat.PresentationChatModel
import com.zennotor.vcc.android.feature.interactionView.presentationchat.view.PresentationChatViewState

@Singleton
class LivebankPresentationChatModelToStateMapper @Inject constructor() {
    fun map(
        currentState: PresentationChatViewState,
        model: PresentationChatModel,
    ): PresentationChatViewState {
        // The when yields a value and has no else branch, so it must cover every
        // PresentationChatModel subtype. A new model type will not compile until it is mapped
        // here.
        val newState =
            when (model) {
                is PresentationChatModel.InitialModel -> currentState.copy(
                    newChatMessage = model.newChatMessage.isActive,
                    newFileInfoReceived = model.newFileInfoReceived.isActive,
                    newFileReceiving = model.newFileReceiving.isActive,
                    newFileReceived = model.newFileReceived.isActive,
                    uploadRequestNotification = model.uploadRequestNotification
                        .isActive,
                    selectiveRecordingState = model.recordingState
                )
                is PresentationChatModel.ReceivedFile -> currentState.copy(newFileReceived = model.isActive)
                is PresentationChatModel.ReceivedFileInfo -> currentState.copy(newFileInfoReceived = model.isActive)
                is PresentationChatModel.ReceivedMessage -> currentState.copy(newChatMessage = model.isActive)
                is PresentationChatModel.ReceivingFile -> currentState.copy(newFileReceiving = model.isActive)
                is PresentationChatModel.UploadRequestNotification -> currentState.copy(
                    uploadRequestNotification = model.isActive
                )
                is PresentationChatModel.RecordingState -> currentState.copy(selectiveRecordingState = model.state)
            }

        return newState
    }
}
