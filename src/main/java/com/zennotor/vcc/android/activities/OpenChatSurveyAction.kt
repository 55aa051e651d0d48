package com.zennotor.vcc.android.activities

import m8.a_2
import strings2.V_2

internal class OpenChatSurveyAction(private val activity: LiveBankMainActivity) {
/**
 * Unlike the closing actions, this opens the summary without finishing this activity.
 */
suspend operator fun invoke() {
a_2.a.w(V_2.a(63313))
activity.startSummaryActivity()
}
}
