/*
 * Logs a decoded warning and opens the summary activity, leaving the current activity unfinished.
 */
package com.zennotor.vcc.android.activities

import com.gartenix.timber.log.Timber
import strings2.StringDecoder

internal class OpenChatSurveyAction(private val activity: LiveBankMainActivity) {
suspend operator fun invoke() {
Timber.w(StringDecoder.decode(63313))
activity.startSummaryActivity()
}
}
