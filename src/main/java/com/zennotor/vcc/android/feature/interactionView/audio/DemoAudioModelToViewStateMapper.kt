/*
 * Folds one audio model into the demo view state and returns a new copy each time. Opening and
 * closing the file manager both clear the same four file and upload notification flags. Every
 * other model is passed to the shared base mapper, and its result is wrapped again.
 */
package com.zennotor.vcc.android.feature.interactionView.audio

import com.zennotor.vcc.android.feature.interactionView.audio.mappers.BaseAudioModelToViewStateMapper

internal object DemoAudioModelToViewStateMapper {

    fun map(
        currentViewState: DemoAudioViewState,
        model: AudioModel
    ): DemoAudioViewState {
        return when (model) {

            is FilesManagerOpened -> {
                // The positional argument is baseAudioViewState, the wrapper's only property, so
                // only the inner state changes.
                currentViewState.copy(
                    currentViewState.baseAudioViewState.copy(
                        newFileReceived = false,
                        newFileReceiving = false,
                        newFileInfoReceived = false,
                        uploadRequestNotification = false
                    )
                )
            }

            is FilesManagerClosed -> {
                currentViewState.copy(
                    currentViewState.baseAudioViewState.copy(
                        newFileReceived = false,
                        newFileReceiving = false,
                        newFileInfoReceived = false,
                        uploadRequestNotification = false
                    )
                )
            }

            else -> {
                currentViewState.copy(
                    BaseAudioModelToViewStateMapper.map(currentViewState.baseAudioViewState, model)
                )
            }
        }
    }
}
