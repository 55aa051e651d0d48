/*
 * Wraps a ChangeInteractionTypeDTO and exposes only its new interaction type, read once when the
 * event is built.
 */
package com.zennotor.vcc.android.events.interaction.type

import com.zennotor.vcc.android.rest.ChangeInteractionTypeDTO
import com.zennotor.vcc.android.rest.InteractionType

data class ChangeInteractionTypePermissionRequestedEvent(val dto: ChangeInteractionTypeDTO) {
    /**
     * As a body property it is left out of equality, which depends on dto alone.
     */
    val newInteractionType: InteractionType = dto.newInteractionType
}
