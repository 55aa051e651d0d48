/*
 * Callable action that, when invoked, asks the given activity's exit navigator to
 * terminateLivebank.
 */
package com.zennotor.vcc.android.activities

internal class TerminateLivebankAction(
    private val activity: LiveBankMainActivity
) : () -> Unit {
    override fun invoke() {
        this.activity.exitActionsNavigator.terminateLivebank()
    }
}
