/*
 * Pairs the interaction type in use with the one it is changing to, as the model for the upgrade
 * screen.
 */
package com.zennotor.vcc.android.feature.interactionView.upgrade

import com.zennotor.vcc.android.architecture.mvp.contracts.Model
import com.zennotor.vcc.android.rest.InteractionType

data class UpgradeModel(
    val currentInteractionType: InteractionType,
    val newInteractionType: InteractionType
) : Model
