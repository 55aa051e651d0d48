/*
 * Wraps a begin-transfer DTO and copies its interaction type and subject id into mutable
 * properties. Equality and hashing ignore those properties and compare only the DTO.
 */
package com.zennotor.vcc.android.events.transfer

import com.zennotor.vcc.android.rest.BeginTransferDTO
import com.zennotor.vcc.android.rest.InteractionType
import strings.StringLookup

data class InteractionBeginTransferEvent(private val dto: BeginTransferDTO) {
  var interactionTypeAfterTransfer: InteractionType = dto.interactionTypeAfterTransfer
  var subjectId: String = dto.subjectId

  override fun toString() = "${StringLookup.lookup(12200)}$dto)"
}
