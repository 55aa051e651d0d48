/*
 * Declares the read-only state of the presentation screen, extending the architecture's ViewState
 * contract. It holds the interaction type, the audio toggles, the chat and file notification
 * flags, the upload request, the selected drawing tool, the orientation and the selective
 * recording state.
 */
package com.zennotor.vcc.android.feature.interactionView.presentation

import com.zennotor.vcc.android.architecture.mvp.contracts.ViewState
import com.zennotor.vcc.android.feature.selectiverecording.SelectiveRecordingState
import com.zennotor.vcc.android.rest.InteractionType

interface BasePresentationViewState : ViewState {
    val interactionType: InteractionType
    val speakerphoneOn: Boolean
    val microphoneOn: Boolean
    val newChatMessage: Boolean
    val newFileReceiving: Boolean
    val newFileReceived: Boolean
    val newFileInfoReceived: Boolean
    val uploadRequest: Boolean
    val toolMode: PresentationButtonsToolMode
    val orientation: PresentationOrientation
    val recordingState: SelectiveRecordingState
}
