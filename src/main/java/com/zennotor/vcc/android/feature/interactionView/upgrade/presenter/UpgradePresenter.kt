/*
 * Abstract base for upgrade presenters that fixes the MVP base's type parameters, leaves the
 * accept and deny click handlers to subclasses, and holds the view state.
 */
package com.zennotor.vcc.android.feature.interactionView.upgrade.presenter

import com.zennotor.vcc.android.architecture.mvp.common.BaseMvpPresenter
import com.zennotor.vcc.android.feature.interactionView.upgrade.UpgradeModel
import com.zennotor.vcc.android.feature.interactionView.upgrade.UpgradeView
import com.zennotor.vcc.android.feature.interactionView.upgrade.UpgradeViewState
import com.zennotor.vcc.android.feature.interactionView.upgrade.interactor.UpgradeInteractor

abstract class UpgradePresenter : BaseMvpPresenter<UpgradeView, UpgradeViewState, UpgradeInteractor, UpgradeModel>() {
  abstract fun onAcceptButtonClicked()
  abstract fun onDenyButtonClicked()

  /**
   * Begins as a default UpgradeViewState; subclasses such as LivebankUpgradePresenter read this
   * value as the source of each copy.
   */
  override var viewState: UpgradeViewState = UpgradeViewState()


  /**
   * Replaces the whole state; mappers build the new value with copy from viewState.
   */
}
