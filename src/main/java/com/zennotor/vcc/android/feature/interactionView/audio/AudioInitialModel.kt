/*
 * A snapshot of the audio screen's starting data: microphone and speakerphone state, consultant
 * avatars, message and file notices, upload requests and recording state.
 */
package com.zennotor.vcc.android.feature.interactionView.audio

import com.zennotor.vcc.android.feature.selectiverecording.SelectiveRecordingState
import com.zennotor.vcc.shared.interaction.avatars.AvatarData

/**
 * Open, so subclasses can extend it; only the two avatar data values may be null.
 */
open class AudioInitialModel(val microphone: Microphone,
                             val speakerphone: Speakerphone,
                             val consultantHostAvatarData: AvatarData?,
                             val consultantGuestAvatarData: AvatarData?,
                             val receivedMessage: ReceivedMessage,
                             val receivedFileInfo: ReceivedFileInfo,
                             val receivingFile: ReceivingFile,
                             val uploadRequestNotification: UploadRequestNotification,
                             val recordingState: SelectiveRecordingState) : AudioModel
