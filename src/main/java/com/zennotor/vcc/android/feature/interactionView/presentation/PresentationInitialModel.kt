/*
 * Holds a snapshot of the whole presentation screen in one model. It carries the interaction type,
 * the microphone and speakerphone models, the received message, file info and receiving file
 * models, the selected tool, the orientation and the recording state.
 */
package com.zennotor.vcc.android.feature.interactionView.presentation

import com.zennotor.vcc.android.feature.selectiverecording.SelectiveRecordingState
import com.zennotor.vcc.android.rest.InteractionType
import strings.StringLookup

data class PresentationInitialModel(
    val interactionType: InteractionType,
    val microphone: Microphone,
    val speakerphone: Speakerphone,
    val receivedMessage: ReceivedMessage,
    val receivedFileInfo: ReceivedFileInfo,
    val receivingFile: ReceivingFile,
    val toolMode: PresentationButtonsToolMode,
    val orientation: PresentationOrientation,
    val recordingState: SelectiveRecordingState
) : PresentationModel {
    /**
     * Nested models are rendered through their own toString overrides, and each segment is
     * preceded by its own piece of looked-up text.
     */
    override fun toString(): String {
        return StringLookup.lookup(9344) + interactionType +
                StringLookup.lookup(9345) + microphone +
                StringLookup.lookup(9346) + speakerphone +
                StringLookup.lookup(9347) + receivedMessage +
                StringLookup.lookup(9348) + receivedFileInfo +
                StringLookup.lookup(9349) + receivingFile +
                StringLookup.lookup(9350) + toolMode +
                StringLookup.lookup(9351) + orientation +
                StringLookup.lookup(9352) + recordingState + ")"
    }
}
