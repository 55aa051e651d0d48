/*
 * Bundles the microphone, speakerphone, camera, received message and file, upload notification,
 * camera-blocking and recording states into one VideoModel value, with data-class equality and
 * copy over all nine fields.
 */
package com.zennotor.vcc.android.feature.interactionView.video

import com.zennotor.vcc.android.feature.selectiverecording.SelectiveRecordingState

import strings.StringLookup

/**
 * Every field is non-null, so a complete snapshot must be supplied at construction.
 */
data class VideoInitialModel(
    val microphone: Microphone,
    val speakerphone: Speakerphone,
    val camera: Camera,
    val receivedMessage: ReceivedMessage,
    val receivedFileInfo: ReceivedFileInfo,
    val receivingFile: ReceivingFile,
    val uploadRequestNotification: UploadRequestNotification,
    val cameraStartingBlocked: CameraStartingBlocked,
    val recordingState: SelectiveRecordingState,
) : VideoModel {
    /**
     * Builds the text by pairing looked-up label pieces with each field's own toString in
     * declaration order, ending with a closing parenthesis.
     */
    override fun toString(): String =
        StringLookup.get(10947) + microphone +
                StringLookup.get(10948) + speakerphone +
                StringLookup.get(10949) + camera +
                StringLookup.get(10950) + receivedMessage +
                StringLookup.get(10951) + receivedFileInfo +
                StringLookup.get(10952) + receivingFile +
                StringLookup.get(10953) + uploadRequestNotification +
                StringLookup.get(10954) + cameraStartingBlocked +
                StringLookup.get(10955) + recordingState +
                ")"
}
