/*
 * Holds one immutable snapshot of the presentation screen's state as a data class implementing
 * BasePresentationViewState, so a changed state is built by copying with new field values.
 */
package com.zennotor.vcc.android.feature.interactionView.presentation

import com.zennotor.vcc.android.feature.selectiverecording.SelectiveRecordingState
import com.zennotor.vcc.android.rest.InteractionType

/**
 * Every property has a default, so PresentationViewState() gives a chat interaction with
 * microphone and speakerphone off, all message, file and upload flags false, cursor tool, vertical
 * orientation and recording OFF.
 */
data class PresentationViewState(
    override val interactionType: InteractionType = InteractionType.Chat,
    override val microphoneOn: Boolean = false,
    override val speakerphoneOn: Boolean = false,
    override val newChatMessage: Boolean = false,
    override val newFileInfoReceived: Boolean = false,
    override val newFileReceiving: Boolean = false,
    override val newFileReceived: Boolean = false,
    override val uploadRequest: Boolean = false,
    override val toolMode: PresentationButtonsToolMode = PresentationButtonsToolMode.Cursor,
    override val orientation: PresentationOrientation = PresentationOrientation.Vertical,
    override val recordingState: SelectiveRecordingState = SelectiveRecordingState.OFF
) : BasePresentationViewState
