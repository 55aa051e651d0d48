/*
 * Mirrors UpgradeModel's two interaction types as view state, defaulting to Chat as the current
 * type and Audio as the new one.
 */
package com.zennotor.vcc.android.feature.interactionView.upgrade

import com.zennotor.vcc.android.architecture.mvp.contracts.ViewState
import com.zennotor.vcc.android.rest.InteractionType

data class UpgradeViewState(
    val currentInteractionType: InteractionType = InteractionType.Chat,
    val newInteractionType: InteractionType = InteractionType.Audio
) : ViewState
