/*
 * Runs the optional deny action when the password negative button is clicked; nothing happens when
 * the action is null.
 */
package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.dialogs.material.dialog.base.DemoBaseDialog

internal class AuthorizationPasswordDenyClickListener(private val denyButtonAction: (() -> Unit)?) :
    (DemoBaseDialog, Int) -> Unit {
    override fun invoke(dialog: DemoBaseDialog, which: Int) {
        denyButtonAction?.invoke()
    }
}
