/*
 * Passes each user callback from the audio view straight to the interactor. It starts and stops
 * the interactor as the view attaches and detaches. Incoming models become view state in one of
 * two ways: action models are pushed to the view directly and leave the state unchanged, while all
 * other models go through the mapper. The initial model is a fresh snapshot of interactor state,
 * built each time it is read.
 */
package com.zennotor.vcc.android.feature.interactionView.audio.presenter

import com.gartenix.javax.inject.Inject
import com.gartenix.timber.log.Timber
import com.zennotor.vcc.android.feature.interactionView.parseCallDuration
import com.zennotor.vcc.android.feature.interactionView.audio.AudioActionModel
import com.zennotor.vcc.android.feature.interactionView.audio.AudioInitialModel
import com.zennotor.vcc.android.feature.interactionView.audio.AudioInteractor
import com.zennotor.vcc.android.feature.interactionView.audio.AudioModel
import com.zennotor.vcc.android.feature.interactionView.audio.AudioView
import com.zennotor.vcc.android.feature.interactionView.audio.AudioViewState
import com.zennotor.vcc.android.feature.interactionView.audio.BaseAudioViewState
import com.zennotor.vcc.android.feature.interactionView.audio.ConsultantInfoUpdateAction
import com.zennotor.vcc.android.feature.interactionView.audio.UpdateTimerAction
import com.zennotor.vcc.android.feature.interactionView.audio.mappers.BaseAudioModelToViewStateMapper
import com.zennotor.vcc.android.feature.interactionView.navigation.ShowExchangedFiles

import strings.StringLookup

open class LivebankAudioPresenter @Inject constructor(
    override val interactor: AudioInteractor
) : AudioPresenter() {

    override fun onToggleMicrophone() {
        interactor.toggleMicrophone()
    }

    override fun onEndCall() {
        interactor.endCall()
    }

    override fun onChangeSpeakerOutput() {
        interactor.changeSpeakerOutput()
    }

    override fun onToggleChat() {
        interactor.toggleChat()
    }

    override fun onTakePhoto() {
        interactor.takePhoto()
    }

    override fun onPickFileFromStorage() {
        interactor.pickFileFromStorage()
    }

    override fun onOpenExchangedFiles() {
        // Always opens the exchanged-files screen with the ALL filter.
        interactor.openExchangedFiles(ShowExchangedFiles.ALL)
    }

    override fun onBackButtonClicked() {
        interactor.returnToInteraction()
    }

    open fun processAction(model: AudioActionModel) {
        // Only timer and consultant-info actions are handled here; any other action subtype is
        // ignored.
        when(model) {
            is UpdateTimerAction -> {
                // The duration is given in seconds and is formatted by parseCallDuration before it
                // reaches the view. When no view is attached, view is null and the update is
                // skipped.
                view?.onTimerUpdated(model.durationS.parseCallDuration())
            }
            is ConsultantInfoUpdateAction -> {
                view?.onChangeConsultantInfo(
                    consultantName = model.name,
                    receivedMessageData = model.title
                )
            }
        }

    }

    /**
     * Built anew on every read from the interactor's current values. Each property marked with !!
     * throws NullPointerException if the interactor still holds null for it.
     */
    override val initialModel: AudioModel get() = AudioInitialModel(
        microphone = interactor.microphoneState,
        speakerphone = interactor.speakerphoneState,
        consultantHostAvatarData = interactor.consultantHostAvatarData,
        consultantGuestAvatarData = interactor.consultantGuestAvatarData,
        receivedMessage = interactor.receivedMessageState!!,
        receivedFileInfo = interactor.receivedFileInfo!!,
        receivingFile = interactor.receivingFileState!!,
        uploadRequestNotification = interactor.uploadRequestNotificationState!!,
        recordingState = interactor.selectiveRecordingState
    )

    override fun onAttached(view: AudioView) {
        super.onAttached(view)
        // The interactor starts only after the superclass has attached the view.
        interactor.start()
        Timber.d("${StringLookup.get(7552)}$interactor")
    }

    override fun onDetached(view: AudioView) {
        // The interactor is stopped before the superclass detaches the view.
        interactor.stop()
        Timber.d("${StringLookup.get(7554)}$interactor")
        super.onDetached(view)
    }

    /**
     * For an action model, the stored viewState is returned unchanged. Every other model is mapped
     * from the current state, and the cast throws ClassCastException if viewState holds a
     * BaseAudioViewState that is not an AudioViewState.
     */
    override fun processModel(model: AudioModel): BaseAudioViewState = when (model) {
        is AudioActionModel -> {
            processAction(model)
            this.viewState
        }
        else -> BaseAudioModelToViewStateMapper.map(viewState as AudioViewState, model)
    }
}
