/*
 * Declares what the video call screen's presenter needs from its interactor: readable state
 * values, user commands (toggle microphone, camera or chat, swap camera, take a photo, pick or
 * open files, end the call, go back), and a set of listener interfaces through which audio, video,
 * chat, room, avatar, legitimation and recording events reach it. LivebankVideoPresenter reads the
 * state properties once to build its initial model and forwards each view callback to one command
 * here. It also calls start when a view attaches and stop when it detaches, so the interactor
 * should be active only in between.
 */
package com.zennotor.vcc.android.feature.interactionView.video.interactor

import com.zennotor.vcc.android.architecture.mvp.contracts.MvpInteractor
import com.zennotor.vcc.android.components.audio.callbacks.AudioRecordingListener
import com.zennotor.vcc.android.components.audio.stateobservers.AudioSink
import com.zennotor.vcc.android.components.chat.callbacks.NewActionInChatListener
import com.zennotor.vcc.android.components.conference.RoomActivePartiesChangedListener
import com.zennotor.vcc.android.components.video.callbacks.ClientVideoListener
import com.zennotor.vcc.android.components.video.callbacks.ConsultantVideoListener
import com.zennotor.vcc.android.feature.interactionView.navigation.ShowExchangedFiles
import com.zennotor.vcc.android.feature.interactionView.video.Camera
import com.zennotor.vcc.android.feature.interactionView.video.CameraStartingBlocked
import com.zennotor.vcc.android.feature.interactionView.video.Microphone
import com.zennotor.vcc.android.feature.interactionView.video.ReceivedFile
import com.zennotor.vcc.android.feature.interactionView.video.ReceivedFileInfo
import com.zennotor.vcc.android.feature.interactionView.video.ReceivedMessage
import com.zennotor.vcc.android.feature.interactionView.video.ReceivingFile
import com.zennotor.vcc.android.feature.interactionView.video.Speakerphone
import com.zennotor.vcc.android.feature.interactionView.video.UploadRequestNotification
import com.zennotor.vcc.android.feature.interactionView.video.VideoModel
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.OLPComponentActionListener
import com.zennotor.vcc.android.feature.selectiverecording.SelectiveRecordingState
import com.zennotor.vcc.android.feature.selectiverecording.SelectiveRecordingStateListener
import com.zennotor.vcc.shared.interaction.avatars.AvatarChangedListener

/**
 * The listener supertypes let the same object be registered directly with the audio, video, chat,
 * conference, avatar and recording components.
 */
interface VideoInteractor : MvpInteractor<VideoModel>, // base interface

        // custom listeners to watch for change
        AudioSink.ChangeListener,
        AudioRecordingListener,
        ClientVideoListener,
        ConsultantVideoListener,
        NewActionInChatListener,
        RoomActivePartiesChangedListener,
        AvatarChangedListener,
        OLPComponentActionListener,
        SelectiveRecordingStateListener {

    /**
     * Read by the presenter's initialModel and mapped to the view state's microphoneEnabled flag.
     */
    val microphoneState: Microphone
    fun toggleMicrophone()

    /**
     * Only read, never toggled through this interface; its isEnabled value becomes
     * speakerphoneEnabled.
     */
    val speakerphoneState: Speakerphone

    val cameraState: Camera
    fun toggleCamera()
    fun swapCamera()

    // chat
    val receivedMessageState: ReceivedMessage
    fun toggleChat()

    // photo
    fun takePhoto()

    // upload request
    val uploadRequestNotificationState: UploadRequestNotification

    // received file
    val receivedFileInfo: ReceivedFileInfo
    val receivingFileState: ReceivingFile
    val receivedFileState: ReceivedFile

    // user wants to send file
    fun pickFileFromStorage()

    // user wants to open files
    fun openExchangedFiles(showExchangedFiles: ShowExchangedFiles)
    /**
     * Its isCameraStartingBlocked value is copied into the view state by the initial model and by
     * later CameraStartingBlocked updates.
     */
    val cameraStartingBlocked: CameraStartingBlocked

    fun endCall()
    fun backButtonClicked()

    /**
     * Passed unchanged as recordingState in the initial model.
     */
    val selectiveRecordingState: SelectiveRecordingState
}
