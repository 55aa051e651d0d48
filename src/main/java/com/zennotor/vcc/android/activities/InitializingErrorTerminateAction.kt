/*
 * Callback that terminates the live bank through the activity's exit actions navigator.
 */
package com.zennotor.vcc.android.activities

internal class InitializingErrorTerminateAction(private val activity: LiveBankMainActivity) : () -> Unit {
    override fun invoke() {
        activity.exitActionsNavigator.terminateLivebank()
    }
}
