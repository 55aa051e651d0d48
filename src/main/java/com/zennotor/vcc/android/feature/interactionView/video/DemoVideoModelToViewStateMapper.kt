package com.zennotor.vcc.android.feature.interactionView.video

import com.zennotor.vcc.android.feature.interactionView.video.mapper.BaseVideoModelToViewStateMapper

/**
 * Maps video models onto the demo view state; everything except the files-manager events goes to
 * the shared base mapper (as DemoAudioModelToViewStateMapper does for audio).
 */
internal object DemoVideoModelToViewStateMapper {

    fun map(
        currentViewState: DemoVideoViewState,
        model: VideoModel
    ): DemoVideoViewState {
        return when (model) {
            is FilesManagerOpened, is FilesManagerClosed -> {
                currentViewState.copy(
                    currentViewState.baseVideoViewState.copy(
                        newFileReceived = false,
                        newFileReceiving = false,
                        newFileInfoReceived = false,
                        uploadRequestNotification = false
                    )
                )
            }

            else -> {
                currentViewState.copy(
                    BaseVideoModelToViewStateMapper.map(currentViewState.baseVideoViewState, model)
                )
            }
        }
    }
}
