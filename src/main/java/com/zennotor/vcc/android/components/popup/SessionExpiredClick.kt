/*
 * Handles a click on the session-expired popup button by running the caller's action if one
 * exists, so only one of the two exits happens per click.
 */
package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.dialogs.material.dialog.base.DemoBaseDialog

internal class SessionExpiredClick(
    private val acceptButtonAction: (() -> Unit)?,
    private val owner: DemoNewPopupRenderingComponent
) : (DemoBaseDialog, Int) -> Unit {
    override fun invoke(dialog: DemoBaseDialog, which: Int) {
        // A supplied action fully replaces the navigator call; the navigator is not called as
        // well.
        if (acceptButtonAction != null) {
            acceptButtonAction()
        } else {
            // Without a custom action, fall back to the default session-expired exit
            owner.exitActionsNavigator.sessionExpired()
        }
    }
}
