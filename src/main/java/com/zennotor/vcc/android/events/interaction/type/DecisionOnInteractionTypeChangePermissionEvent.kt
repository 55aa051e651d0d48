/*
 * Wraps a ChangeInteractionTypePermissionDTO in a data class whose equality depends solely on that
 * DTO.
 */
package com.zennotor.vcc.android.events.interaction.type

import com.zennotor.vcc.android.rest.ChangeInteractionTypePermissionDTO

data class DecisionOnInteractionTypeChangePermissionEvent(val dto: ChangeInteractionTypePermissionDTO)
