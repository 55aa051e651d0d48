/*
 * Pairs an InteractionInitializedDTO with a Participant list in one data class whose equality
 * compares both values.
 */
package com.zennotor.vcc.android.events.interaction.initialization

import com.zennotor.vcc.android.rest.InteractionInitializedDTO
import com.zennotor.vcc.android.rest.Participant

data class InteractionInitializedEvent(
    val interactionInitializedDTO: InteractionInitializedDTO,
    val participant: List<Participant>,
)
