/*
 * The audio call feature's logic behind one contract. An implementation receives audio output,
 * recording, consultant video, chat, avatar, room party and selective recording callbacks through
 * the inherited listener interfaces. It keeps the resulting state readable through its properties.
 * Its command methods carry out user actions such as muting, switching speaker output, ending the
 * call and uploading files.
 */
package com.zennotor.vcc.android.feature.interactionView.audio

import com.zennotor.vcc.android.architecture.mvp.contracts.MvpInteractor
import com.zennotor.vcc.android.components.audio.callbacks.AudioRecordingListener
import com.zennotor.vcc.android.components.audio.stateobservers.AudioSink
import com.zennotor.vcc.android.components.chat.callbacks.NewActionInChatListener
import com.zennotor.vcc.android.components.conference.RoomActivePartiesChangedListener
import com.zennotor.vcc.android.components.conference.RoomActivePartiesInitializeListener
import com.zennotor.vcc.android.components.video.callbacks.ConsultantVideoListener
import com.zennotor.vcc.android.feature.interactionView.navigation.ShowExchangedFiles
import com.zennotor.vcc.android.feature.selectiverecording.SelectiveRecordingState
import com.zennotor.vcc.android.feature.selectiverecording.SelectiveRecordingStateListener
import com.zennotor.vcc.shared.interaction.avatars.AvatarChangedListener
import com.zennotor.vcc.shared.interaction.avatars.AvatarData

interface AudioInteractor : MvpInteractor<AudioModel>,
        AudioSink.ChangeListener,
        AudioRecordingListener,
        ConsultantVideoListener,
        NewActionInChatListener,
        AvatarChangedListener,
        RoomActivePartiesChangedListener,
        RoomActivePartiesInitializeListener,
        SelectiveRecordingStateListener
{
    // Microphone, speakerphone and selective recording state are non-null, and the other state
    // values may be null.
    val microphoneState: Microphone
    val speakerphoneState: Speakerphone
    val consultantHostAvatarData: AvatarData?
    val consultantGuestAvatarData: AvatarData?
    val receivedMessageState: ReceivedMessage?
    val receivedFileState: ReceivedFile?
    val receivedFileInfo: ReceivedFileInfo?
    val receivingFileState: ReceivingFile?
    val uploadRequestNotificationState: UploadRequestNotification?
    val selectiveRecordingState: SelectiveRecordingState

    // Command entry points invoked for user actions on the audio screen.
    fun changeSpeakerOutput()
    fun toggleMicrophone()
    fun openExchangedFiles(sender: ShowExchangedFiles)
    fun endCall()
    fun toggleChat()
    fun returnToInteraction()
    fun pickFileFromStorage()
    fun takePhoto()
}
