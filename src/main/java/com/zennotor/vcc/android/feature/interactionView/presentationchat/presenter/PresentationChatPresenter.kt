/*
 * Defines the presenter contract for the presentation chat: three click handlers that subclasses
 * implement, and a view state that starts from the default PresentationChatViewState.
 */
package com.zennotor.vcc.android.feature.interactionView.presentationchat.presenter

import com.zennotor.vcc.android.architecture.mvp.common.BaseMvpPresenter
import com.zennotor.vcc.android.feature.interactionView.presentationchat.PresentationChatModel
import com.zennotor.vcc.android.feature.interactionView.presentationchat.interactor.PresentationChatInteractor
import com.zennotor.vcc.android.feature.interactionView.presentationchat.view.PresentationChatView
import com.zennotor.vcc.android.feature.interactionView.presentationchat.view.PresentationChatViewState

abstract class PresentationChatPresenter :
    BaseMvpPresenter<PresentationChatView, PresentationChatViewState, PresentationChatInteractor, PresentationChatModel>() {

    abstract fun onBackButtonClicked()

    abstract fun onChatClicked()

    abstract fun onFilesClicked()

    /**
     * This is declared var and overridden from the base type. The default instance has every flag
     * false and recording OFF until a model is processed.
     */
    override var viewState = PresentationChatViewState()
}
