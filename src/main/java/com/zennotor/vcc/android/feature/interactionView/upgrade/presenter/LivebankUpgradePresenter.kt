/*
 * Connects the upgrade screen's buttons and lifecycle to an UpgradeInteractor. Clicks are
 * forwarded unchanged, attaching starts the interactor and detaching stops it, and each emitted
 * model is mapped onto the current view state.
 */
package com.zennotor.vcc.android.feature.interactionView.upgrade.presenter

import com.gartenix.javax.inject.Inject
import com.zennotor.vcc.android.feature.interactionView.upgrade.UpgradeModel
import com.zennotor.vcc.android.feature.interactionView.upgrade.UpgradeView
import com.zennotor.vcc.android.feature.interactionView.upgrade.UpgradeViewState
import com.zennotor.vcc.android.feature.interactionView.upgrade.interactor.UpgradeInteractor
import com.zennotor.vcc.android.feature.interactionView.upgrade.mappers.BaseUpgradeModelToViewStateMapper

class LivebankUpgradePresenter @Inject constructor(override val interactor: UpgradeInteractor) : UpgradePresenter() {
  override fun onAcceptButtonClicked() {
    interactor.onUpgradeAccepted()
  }

  override fun onDenyButtonClicked() {
    interactor.onUpgradeDenied()
  }

  /**
   * Built from the interactor's getters, which substitute Chat and Audio when no upgrade is
   * running.
   */
  override val initialModel get() = UpgradeModel(interactor.interactionUpgradeCurrentType, interactor.interactionUpgradeSuggestedType)


  override fun onAttached(view: UpgradeView) {
    // The base attach runs first and interactor.start second.
    super.onAttached(view)
    interactor.start()
  }

  override fun onDetached(view: UpgradeView) {
    // Teardown reverses attach: the interactor stops before the base class detaches the view.
    interactor.stop()
    super.onDetached(view)
  }

  override fun processModel(model: UpgradeModel): UpgradeViewState {
    // Passes the current viewState as the base, so fields the model does not carry survive each
    // update.
    return BaseUpgradeModelToViewStateMapper.map(viewState, model)
  }
}
