/*
 * Concrete presenter for the video call screen. It forwards each view callback to the matching
 * interactor command, and it ties the interactor's start and stop to view attachment. It also
 * turns incoming VideoModel values into view state. Action models trigger one-off calls on the
 * view and leave the state as it is, while every other model goes through
 * BaseVideoModelToViewStateMapper. initialModel takes a fresh snapshot of the interactor's state
 * properties each time it is read.
 */
package com.zennotor.vcc.android.feature.interactionView.video.presenter

import com.gartenix.javax.inject.Inject
import com.zennotor.vcc.android.feature.interactionView.parseCallDuration
import com.zennotor.vcc.android.feature.interactionView.navigation.ShowExchangedFiles
import com.zennotor.vcc.android.feature.interactionView.video.BaseVideoViewState
import com.zennotor.vcc.android.feature.interactionView.video.ConsultantAvatarUpdated
import com.zennotor.vcc.android.feature.interactionView.video.ConsultantInfoUpdateAction
import com.zennotor.vcc.android.feature.interactionView.video.UpdateTimerAction
import com.zennotor.vcc.android.feature.interactionView.video.VideoActionModel
import com.zennotor.vcc.android.feature.interactionView.video.VideoInitialModel
import com.zennotor.vcc.android.feature.interactionView.video.VideoModel
import com.zennotor.vcc.android.feature.interactionView.video.VideoView
import com.zennotor.vcc.android.feature.interactionView.video.VideoViewState
import com.zennotor.vcc.android.feature.interactionView.video.interactor.VideoInteractor
import com.zennotor.vcc.android.feature.interactionView.video.mapper.BaseVideoModelToViewStateMapper

/**
 * Open so that subclasses can extend processAction or the other overrides; the interactor is
 * supplied by injection.
 */
open class LivebankVideoPresenter @Inject constructor(
    interactor: VideoInteractor
) : VideoPresenter() {

    /**
     * Overrides the base's interactor property with the injected instance, so all calls here go to
     * it.
     */
    override val interactor: VideoInteractor = interactor

    override fun onBackButtonClicked() {
        interactor.backButtonClicked()
    }

    override fun onCameraSwap() {
        interactor.swapCamera()
    }

    override fun onEndCall() {
        interactor.endCall()
    }

    override fun onOpenExchangedFiles() {
        // Always asks for all exchanged files, never a subset.
        interactor.openExchangedFiles(ShowExchangedFiles.ALL)
    }

    override fun onPickFileFromStorage() {
        interactor.pickFileFromStorage()
    }

    override fun onTakePhoto() {
        interactor.takePhoto()
    }

    override fun onToggleCamera() {
        interactor.toggleCamera()
    }

    override fun onToggleChat() {
        interactor.toggleChat()
    }

    override fun onToggleMicrophone() {
        interactor.toggleMicrophone()
    }

    /**
     * view is nullable, so each call is skipped while no view is attached. An avatar update with
     * null avatarData does nothing. The timer duration, in seconds, is formatted with
     * parseCallDuration before it reaches the view. Action subtypes not listed here are ignored.
     */
    open fun processAction(action: VideoActionModel) {
        when (action) {
            is UpdateTimerAction -> view?.onTimerUpdated(action.durationS.parseCallDuration())
            is ConsultantAvatarUpdated ->
                action.avatarData?.let { data ->
                    view?.onAvatarChanged(action.avatarType, data)
                }
            is ConsultantInfoUpdateAction -> view?.onChangeConsultantInfo(action.name, action.title)
        }
    }

    /**
     * A getter, so each read builds a new VideoInitialModel from the interactor's current values
     * rather than a cached one.
     */
    override val initialModel: VideoModel get() {
        return VideoInitialModel(
            microphone = interactor.microphoneState,
            speakerphone = interactor.speakerphoneState,
            camera = interactor.cameraState,
            receivedMessage = interactor.receivedMessageState,
            receivedFileInfo = interactor.receivedFileInfo,
            receivingFile = interactor.receivingFileState,
            uploadRequestNotification = interactor.uploadRequestNotificationState,
            cameraStartingBlocked = interactor.cameraStartingBlocked,
            recordingState = interactor.selectiveRecordingState
        )
    }


    /**
     * The base handles attachment first and only then is the interactor started, so the interactor
     * runs only while a view is attached.
     */
    override fun onAttached(view: VideoView) {
        super.onAttached(view)
        interactor.start()
    }

    /**
     * The order mirrors onAttached: the interactor is stopped before the base handles the
     * detachment.
     */
    override fun onDetached(view: VideoView) {
        interactor.stop()
        super.onDetached(view)
    }

    /**
     * For action models the current viewState is returned unchanged, since their effect is a
     * direct call on the view. For all other models this relies on viewState being a
     * VideoViewState, which VideoPresenter sets initially; any other BaseVideoViewState would make
     * the cast throw.
     */
    override fun processModel(model: VideoModel): BaseVideoViewState {
        return when (model) {
            is VideoActionModel -> {
                processAction(model)
                viewState
            }

            else -> BaseVideoModelToViewStateMapper.map(viewState as VideoViewState, model)
        }
    }
}
