/*
 * Dialog click callback for the Kyc summary button that runs the optional action and ignores its
 * arguments.
 */
package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.dialogs.material.dialog.base.DemoBaseDialog

/** Kyc summary button click listener */
internal class KycSummaryButtonClickListener(
    private val buttonAction: (() -> Unit)?
) : (DemoBaseDialog, Int) -> Unit {

    override fun invoke(dialog: DemoBaseDialog, which: Int) {
        // A null buttonAction turns the click into a no-op.
        buttonAction?.invoke()
    }
}
