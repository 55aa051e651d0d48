/*
 * Drives the chat panel shown during a presentation by forwarding button taps to the interactor
 * and mapping each model into a view state. Attaching the view starts the interactor and detaching
 * stops it, each after the base presenter's own handling. The initial model is rebuilt from the
 * interactor's current message, file, upload and recording states on every read.
 */
package com.zennotor.vcc.android.feature.interactionView.presentationchat.presenter

import com.gartenix.javax.inject.Inject
import com.zennotor.vcc.android.feature.interactionView.navigation.ShowExchangedFiles
import com.zennotor.vcc.android.feature.interactionView.presentationchat.PresentationChatModel
import com.zennotor.vcc.android.feature.interactionView.presentationchat.interactor.PresentationChatInteractor
import com.zennotor.vcc.android.feature.interactionView.presentationchat.mapper.LivebankPresentationChatModelToStateMapper
import com.zennotor.vcc.android.feature.interactionView.presentationchat.view.PresentationChatView
import com.zennotor.vcc.android.feature.interactionView.presentationchat.view.PresentationChatViewState

class LivebankPresentationChatPresenter @Inject constructor(
    override val interactor: PresentationChatInteractor,
    private val modelToStateMapper: LivebankPresentationChatModelToStateMapper
) : PresentationChatPresenter() {
    /**
     * Back and chat taps both call toggleChat, so either one flips the chat between open and
     * closed.
     */
    override fun onBackButtonClicked() {
        interactor.toggleChat()
    }

    override fun onChatClicked() {
        interactor.toggleChat()
    }

    override fun onFilesClicked() {
        interactor.openExchangedFiles(ShowExchangedFiles.ALL)
    }

    /**
     * This is a getter rather than a stored value, so each read takes fresh states from the
     * interactor.
     */
    override val initialModel: PresentationChatModel get() =
        PresentationChatModel.InitialModel(
            interactor.getReceivedMessageState(),
            interactor.getReceivedFileInfoState(),
            interactor.getReceivingFileState(),
            interactor.getReceivedFileState(),
            interactor.getUploadNotificationState(),
            interactor.getSelectiveRecordingState()
        )

    override fun onAttached(view: PresentationChatView) {
        super.onAttached(view)
        interactor.start()
    }

    override fun onDetached(view: PresentationChatView) {
        super.onDetached(view)
        interactor.stop()
    }

    /**
     * The mapper gets the current viewState along with the model, so it can build the new state
     * from the previous one.
     */
    override fun processModel(model: PresentationChatModel): PresentationChatViewState =
        modelToStateMapper.map(viewState, model)
}
