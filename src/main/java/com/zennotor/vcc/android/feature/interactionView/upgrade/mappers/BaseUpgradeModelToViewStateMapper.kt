/*
 * Folds an UpgradeModel into the existing view state by copying in both interaction types and
 * leaving every other field as it was.
 */
package com.zennotor.vcc.android.feature.interactionView.upgrade.mappers

import com.zennotor.vcc.android.feature.interactionView.upgrade.UpgradeModel
import com.zennotor.vcc.android.feature.interactionView.upgrade.UpgradeViewState
import zq.StringLookup

object BaseUpgradeModelToViewStateMapper {
  fun map(currentViewState: UpgradeViewState, model: UpgradeModel): UpgradeViewState {
    // Prints the prior state to standard output on every mapping, prefixed by a looked-up string.
    println("${StringLookup.get(16154)}${currentViewState}")

    return currentViewState.copy(currentInteractionType = model.currentInteractionType, newInteractionType = model.newInteractionType)
  }
}
