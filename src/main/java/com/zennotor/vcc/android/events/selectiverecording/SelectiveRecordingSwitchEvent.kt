/*
 * Wraps a selective recording switch DTO as an event; equality and hashing follow the DTO.
 */
package com.zennotor.vcc.android.events.selectiverecording

import com.zennotor.vcc.android.rest.SelectiveRecordingSwitchDTO
import strings.StringLookup

data class SelectiveRecordingSwitchEvent(val dto: SelectiveRecordingSwitchDTO) {
  override fun toString() = "${StringLookup.lookup(37741)}$dto)"
}
