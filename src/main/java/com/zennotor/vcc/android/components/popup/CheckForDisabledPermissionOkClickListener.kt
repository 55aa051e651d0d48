/*
 * Runs the optional accept action when the permission alert's OK button is clicked; a null action
 * leaves the click without effect.
 */
package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.dialogs.material.dialog.base.DemoBaseDialog

internal class CheckForDisabledPermissionOkClickListener(private val acceptButtonAction: (() -> Unit)?) :
    (DemoBaseDialog, Int) -> Unit {
    override fun invoke(dialog: DemoBaseDialog, which: Int) {
        acceptButtonAction?.invoke()
    }

}
