/*
 * Wraps the optional deny action as a dialog button click handler and ignores the dialog and index
 * arguments.
 */
package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.dialogs.material.dialog.base.DemoBaseDialog

internal fun OlpDenyClickListener(denyButtonAction: (() -> Unit)?): (DemoBaseDialog, Int) -> Unit = { _: DemoBaseDialog, _: Int ->
    denyButtonAction?.invoke()
}
