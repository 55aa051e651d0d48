package com.zennotor.vcc.android.activities

import com.zennotor.vcc.android.components.interaction.closing.ClosingReasonInfo
import m8.a_2
import strings2.V_2

internal class CloseLivebankWithSummaryAction(
        private val closingReasonInfo: ClosingReasonInfo
, private val activity: LiveBankMainActivity) {
/**
 * Opens the summary before finishing, so the summary is started while this activity still exists.
 */
suspend operator fun invoke() {
a_2.a.d(V_2.a(41212) + this@CloseLivebankWithSummaryAction.closingReasonInfo)
activity.startSummaryActivity()
activity.finish()
}
}
