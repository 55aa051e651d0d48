/*
 * Wraps a ChangeInteractionTypeDTO and exposes its new interaction type and consultant full name
 * as properties read at construction.
 */
package com.zennotor.vcc.android.events.interaction.type

import com.zennotor.vcc.android.rest.ChangeInteractionTypeDTO
import com.zennotor.vcc.android.rest.InteractionType

/**
 * Equality, hashCode and copy use only dto; the two body properties are derived from it.
 */
data class ChangeInteractionTypeEvent(val dto: ChangeInteractionTypeDTO) {
    val newInteractionType: InteractionType = dto.newInteractionType
    val newConsultantFullName: String = dto.consultantFullName
}
