/*
 * Presenter that forwards each user action from the presentation screen to the interactor and
 * turns incoming models into view state. Action models call methods on the attached view and leave
 * the state unchanged; all other models go through the shared mapper. The interactor is started
 * after the base class handles attach and stopped before the base class handles detach, and its
 * current properties build the initial model.
 */
package com.zennotor.vcc.android.feature.interactionView.presentation.presenter

import com.gartenix.javax.inject.Inject
import com.zennotor.vcc.android.feature.interactionView.parseCallDuration
import com.zennotor.vcc.android.feature.interactionView.navigation.ShowExchangedFiles
import com.zennotor.vcc.android.feature.interactionView.presentation.ConsultantInfoUpdateAction
import com.zennotor.vcc.android.feature.interactionView.presentation.PresentationActionModel
import com.zennotor.vcc.android.feature.interactionView.presentation.PresentationInitialModel
import com.zennotor.vcc.android.feature.interactionView.presentation.PresentationModel
import com.zennotor.vcc.android.feature.interactionView.presentation.PresentationView
import com.zennotor.vcc.android.feature.interactionView.presentation.PresentationViewState
import com.zennotor.vcc.android.feature.interactionView.presentation.UpdateTimerAction
import com.zennotor.vcc.android.feature.interactionView.presentation.interactor.PresentationInteractor
import com.zennotor.vcc.android.feature.interactionView.presentation.mapper.BasePresentationModelToViewStateMapper

open class LivebankPresentationPresenter @Inject constructor(
  override val interactor: PresentationInteractor,
) : PresentationPresenter() {
  
  override fun onArrowClicked() {
    interactor.onArrowClicked()
  }
  
  override fun onChangeSpeakerOutput() {
    interactor.changeSpeakerOutput()
  }
  
  override fun onCursorClicked() {
    interactor.onCursorClicked()
  }
  
  override fun onEndCall() {
    interactor.endCall()
  }
  
  override fun onEraserClicked() {
    interactor.onEraserClicked()
  }
  
  override fun onExitButtonClicked() {
    interactor.exitButtonClicked()
  }
  
  override fun onHighlighterClicked() {
    interactor.onHighlighterClicked()
  }
  
  /**
   * Always asks for the full list of exchanged files.
   */
  override fun onOpenExchangedFiles() {
    interactor.openExchangedFiles(ShowExchangedFiles.ALL)
  }
  
  override fun onPickFileFromStorage() {
    interactor.pickFileFromStorage()
  }
  
  override fun onRotateClicked() {
    interactor.changeOrientation()
  }
  
  override fun onTakePhoto() {
    interactor.takePhoto()
  }
  
  override fun onToggleChat() {
    interactor.toggleChat()
  }
  
  override fun onToggleMicrophone() {
    interactor.toggleMicrophone()
  }
  
  /**
   * Both branches go through the nullable view, so timer or consultant updates that arrive while
   * no view is attached are dropped. Action types not listed here are ignored.
   */
  open fun processAction(model: PresentationActionModel) {
    when (model) {
      is UpdateTimerAction -> view?.onTimerUpdated(model.durationS.parseCallDuration())
      is ConsultantInfoUpdateAction -> with(model) {
        view?.onChangeConsultantInfo(name, title)
      }
    }
  }
  
  /**
   * Because this is a getter, it reads the interactor's current properties on each access instead
   * of keeping a snapshot from construction.
   */
  override val initialModel: PresentationModel get() =
    with(interactor) {
      PresentationInitialModel(
        interactionType = interactionType,
        microphone = microphoneState,
        speakerphone = speakerphoneState,
        receivedFileInfo = receivedFileInfo,
        receivedMessage = receivedMessageState,
        receivingFile = receivingFileState,
        toolMode = toolMode,
        orientation = orientation,
        recordingState = selectiveRecordingState,
      )
    }
  
  /**
   * The base class handles the attach first, so models the interactor sends once started meet a
   * presenter that already has its view.
   */
  override fun onAttached(view: PresentationView) {
    super.onAttached(view)
    interactor.start()
  }
  
  /**
   * The interactor stops before the base class detaches the view, which ends new models before the
   * view goes away.
   */
  override fun onDetached(view: PresentationView) {
    interactor.stop()
    super.onDetached(view)
  }
  
  /**
   * `also` runs processAction on this presenter and then returns the existing viewState unchanged,
   * so actions never alter state. Other models produce a new state from the current viewState.
   */
  override fun processModel(model: PresentationModel): PresentationViewState =
    when (model) {
      is PresentationActionModel -> also { processAction(model) }.viewState
      else -> BasePresentationModelToViewStateMapper.map(viewState, model)
    }
}
