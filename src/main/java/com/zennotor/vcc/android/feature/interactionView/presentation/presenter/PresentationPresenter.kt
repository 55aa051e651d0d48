/*
 * Abstract presenter for the presentation screen that fixes the view, state, interactor and model
 * types of the base MVP presenter. It begins from a default view state and declares the user
 * actions that a subclass must forward. Four of these actions come from ActionsListener, and the
 * rest are declared here for the presentation screen's own controls.
 */
package com.zennotor.vcc.android.feature.interactionView.presentation.presenter

import com.zennotor.vcc.android.architecture.mvp.common.BaseMvpPresenter
import com.zennotor.vcc.android.feature.interactionView.ActionsListener
import com.zennotor.vcc.android.feature.interactionView.presentation.PresentationModel
import com.zennotor.vcc.android.feature.interactionView.presentation.PresentationView
import com.zennotor.vcc.android.feature.interactionView.presentation.PresentationViewState
import com.zennotor.vcc.android.feature.interactionView.presentation.interactor.PresentationInteractor

abstract class PresentationPresenter : BaseMvpPresenter<PresentationView, PresentationViewState,
  PresentationInteractor, PresentationModel>(), ActionsListener {
  
  /**
   * Begins at the default state; subclasses replace it with each new state they compute from
   * incoming models.
   */
  override var viewState = PresentationViewState()
  
  abstract fun onArrowClicked()
  
  abstract fun onChangeSpeakerOutput()
  
  abstract fun onCursorClicked()
  
  abstract fun onEndCall()
  
  abstract fun onEraserClicked()
  
  abstract fun onExitButtonClicked()
  
  abstract fun onHighlighterClicked()
  
  /**
   * Actions marked override here come from ActionsListener, so other code holding only that
   * listener can trigger them too.
   */
  abstract override fun onOpenExchangedFiles()
  
  abstract override fun onPickFileFromStorage()
  
  abstract fun onRotateClicked()
  
  abstract override fun onTakePhoto()
  
  abstract override fun onToggleChat()
  
  abstract fun onToggleMicrophone()
}
