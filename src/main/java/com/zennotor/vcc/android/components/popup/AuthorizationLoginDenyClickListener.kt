/*
 * Runs the optional deny action when the login negative button is clicked; a null action makes the
 * click a no-op.
 */
package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.dialogs.material.dialog.base.DemoBaseDialog

internal class AuthorizationLoginDenyClickListener(private val denyButtonAction: (() -> Unit)?) : (DemoBaseDialog, Int) -> Unit {

    override fun invoke(dialog: DemoBaseDialog, which: Int) {
        denyButtonAction?.invoke()
    }

}
