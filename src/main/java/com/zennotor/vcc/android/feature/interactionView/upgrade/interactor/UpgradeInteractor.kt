/*
 * Contract between the upgrade presenter and its data source: it supplies the current and
 * suggested interaction types and receives the user's accept or deny decision.
 */
package com.zennotor.vcc.android.feature.interactionView.upgrade.interactor

import com.zennotor.vcc.android.architecture.mvp.contracts.MvpInteractor
import com.zennotor.vcc.android.feature.interactionView.upgrade.UpgradeModel
import com.zennotor.vcc.android.rest.InteractionType

interface UpgradeInteractor : MvpInteractor<UpgradeModel> {
  val interactionUpgradeCurrentType: InteractionType
  val interactionUpgradeSuggestedType: InteractionType
  fun onUpgradeAccepted()
  fun onUpgradeDenied()
}
