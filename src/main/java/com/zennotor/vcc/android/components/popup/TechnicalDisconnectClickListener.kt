/*
 * Wraps the optional action as a dialog click handler. The dialog and index arguments are unused.
 */
package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.dialogs.material.dialog.base.DemoBaseDialog

internal fun TechnicalDisconnectClickListener(acceptButtonAction: (() -> Unit)?): (DemoBaseDialog, Int) -> Unit = { _: DemoBaseDialog, _: Int ->
    acceptButtonAction?.invoke()
}
