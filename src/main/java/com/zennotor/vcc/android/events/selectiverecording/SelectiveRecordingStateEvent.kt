/*
 * Event wrapping a selective recording switch DTO; its toString prints a looked-up prefix and then
 * the DTO.
 */
package com.zennotor.vcc.android.events.selectiverecording

import com.zennotor.vcc.android.rest.SelectiveRecordingSwitchDTO
import strings.StringLookup

data class SelectiveRecordingStateEvent(val dto: SelectiveRecordingSwitchDTO) {
  override fun toString() = "${StringLookup.lookup(1436)}$dto)"
}
