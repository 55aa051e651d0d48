/*
 * Closes the live-bank flow by logging the closing reason, opening the summary activity, then
 * finishing this activity.
 */
package com.zennotor.vcc.android.activities

import com.zennotor.vcc.android.components.interaction.closing.ClosingReasonInfo
import com.gartenix.timber.log.Timber
import strings2.StringDecoder

internal class CloseLivebankWithSummaryAction(
        private val closingReasonInfo: ClosingReasonInfo
, private val activity: LiveBankMainActivity) {
suspend operator fun invoke() {
// Debug log of a decoded prefix followed by the closing reason info.
Timber.d(StringDecoder.decode(41212) + this@CloseLivebankWithSummaryAction.closingReasonInfo)
activity.startSummaryActivity()
activity.finish()
}
}
