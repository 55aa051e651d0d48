/*
 * Forwards the summary button click to the optional action and ignores both arguments; a null
 * action does nothing.
 */
package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.dialogs.material.dialog.base.DemoBaseDialog

internal class KycSummaryButtonClick(
    private val buttonAction: (() -> Unit)?
) : (DemoBaseDialog, Int) -> Unit {

    override fun invoke(dialog: DemoBaseDialog, which: Int) {
        buttonAction?.invoke()
    }
}
