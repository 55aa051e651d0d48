/*
 * Turns an optional accept action into a click callback for the terms popup; a null action makes
 * the click do nothing.
 */
package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.dialogs.material.dialog.base.DemoBaseDialog

internal class TermsAcceptClick(
    private val acceptButtonAction: (() -> Unit)?
) : (DemoBaseDialog, Int) -> Unit {
    override fun invoke(dialog: DemoBaseDialog, which: Int) {
        acceptButtonAction?.invoke()
    }
}
