/*
 * Folds one incoming audio model into the current audio view state and returns a new state. Each
 * model type maps to a single copy call, so the result differs from the input only in the fields
 * that model carries. The initial model sets many fields in one step, and any model type not
 * listed here makes the call throw. The incoming state and the resulting state are both logged, so
 * each transition can be followed in the logs.
 */
package com.zennotor.vcc.android.feature.interactionView.audio.mappers

import com.gartenix.timber.log.Timber
import com.zennotor.vcc.android.feature.interactionView.audio.AudioInitialModel
import com.zennotor.vcc.android.feature.interactionView.audio.AudioModel
import com.zennotor.vcc.android.feature.interactionView.audio.AudioViewState
import com.zennotor.vcc.android.feature.interactionView.audio.ConferenceStarted
import com.zennotor.vcc.android.feature.interactionView.audio.ConsultantGuestAvatarUpdated
import com.zennotor.vcc.android.feature.interactionView.audio.ConsultantGuestView
import com.zennotor.vcc.android.feature.interactionView.audio.ConsultantHostAvatarUpdated
import com.zennotor.vcc.android.feature.interactionView.audio.ConsultantView
import com.zennotor.vcc.android.feature.interactionView.audio.FilesOpened
import com.zennotor.vcc.android.feature.interactionView.audio.Microphone
import com.zennotor.vcc.android.feature.interactionView.audio.ReceivedFile
import com.zennotor.vcc.android.feature.interactionView.audio.ReceivedFileInfo
import com.zennotor.vcc.android.feature.interactionView.audio.ReceivedMessage
import com.zennotor.vcc.android.feature.interactionView.audio.ReceivingFile
import com.zennotor.vcc.android.feature.interactionView.audio.RecordingState
import com.zennotor.vcc.android.feature.interactionView.audio.Speakerphone
import com.zennotor.vcc.android.feature.interactionView.audio.UploadRequestNotification

import strings.StringLookup

/**
 * Holds no state, so the result depends only on the two arguments.
 */
object BaseAudioModelToViewStateMapper {

    fun map(currentViewState: AudioViewState, model: AudioModel): AudioViewState {
        // The same prefix starts both the before and after log lines, so each pair can be matched
        // up.
        val logPrefix = StringLookup.get(35575)
        Timber.d("$logPrefix$model${StringLookup.get(35576)}$currentViewState")

        // Each branch copies the current state, so fields a model does not name keep their old
        // values. For example, Microphone(isEnabled = false) changes only microphoneEnabled.
        // ReceivedMessage always sets newChatMessage to true, and FilesOpened always clears all
        // three file flags, whatever those models contain. A model type with no branch throws
        // IllegalArgumentException, and nothing is logged after the throw.
        val newState: AudioViewState = when (model) {
            is Microphone -> currentViewState.copy(microphoneEnabled = model.isEnabled)
            is Speakerphone -> currentViewState.copy(speakerphoneEnabled = model.isEnabled)
            is UploadRequestNotification -> currentViewState.copy(uploadRequestNotification = model.isActive)
            is ReceivedMessage -> currentViewState.copy(newChatMessage = true)
            is FilesOpened -> currentViewState.copy(
                newFileInfoReceived = false,
                newFileReceiving = false,
                newFileReceived = false
            )
            is ConsultantView -> currentViewState.copy(
                consultantHostViewVisible = model.isActive,
                hostScreenSharingActive = model.isScreenSharingActive,
                consultantHostName = model.consultantName
            )
            is ConsultantGuestView -> currentViewState.copy(
                consultantGuestViewVisible = model.isActive,
                guestScreenSharingActive = model.isScreenSharingActive,
            )
            is ReceivedFileInfo -> currentViewState.copy(newFileInfoReceived = model.isActive)
            is ReceivingFile -> currentViewState.copy(newFileReceiving = model.isActive)
            is ReceivedFile -> currentViewState.copy(newFileReceived = model.isActive)
            is AudioInitialModel -> {
                // Overwrites the microphone, speaker, avatar, chat, file-info, receiving, upload
                // and recording fields. It leaves newFileReceived, view visibility, screen
                // sharing, host name, headerText and conferenceActive as they were.
                currentViewState.copy(
                    microphoneEnabled = model.microphone.isEnabled,
                    speakerphoneEnabled = model.speakerphone.isEnabled,
                    avatarHostData = model.consultantHostAvatarData,
                    avatarGuestData = model.consultantGuestAvatarData,
                    newChatMessage = model.receivedMessage.isActive,
                    newFileInfoReceived = model.receivedFileInfo.isActive,
                    newFileReceiving = model.receivingFile.isActive,
                    uploadRequestNotification = model.uploadRequestNotification.isActive,
                    recordingState = model.recordingState,
                )
            }
            is ConsultantHostAvatarUpdated -> currentViewState.copy(avatarHostData = model.consultantHostAvatarData)
            is ConsultantGuestAvatarUpdated -> currentViewState.copy(avatarGuestData = model.consultantGuestAvatarData)
            is ConferenceStarted -> currentViewState.copy(
                headerText = model.headerText,
                conferenceActive = model.isStarted
            )
            is RecordingState -> currentViewState.copy(recordingState = model.state)
            else -> throw IllegalArgumentException("${StringLookup.get(35578)}$model")
        }
        // Logs the resulting state under the same prefix as the incoming one.
        Timber.d("$logPrefix$model${StringLookup.get(35577)}$newState")
        return newState
    }
}
