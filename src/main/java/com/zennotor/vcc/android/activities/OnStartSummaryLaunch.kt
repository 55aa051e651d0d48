/*
 * Callback that opens the summary activity, then finishes the current live-bank activity.
 */
package com.zennotor.vcc.android.activities

class OnStartSummaryLaunch(private val activity: LiveBankMainActivity) : () -> Unit {
    override fun invoke() {
        activity.startSummaryActivity()
        activity.finish()
    }
}
