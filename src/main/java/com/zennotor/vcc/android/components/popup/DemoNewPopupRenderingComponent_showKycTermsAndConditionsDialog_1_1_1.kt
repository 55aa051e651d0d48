package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.dialogs.material.dialog.base.DemoBaseDialog

internal class DemoNewPopupRenderingComponent_showKycTermsAndConditionsDialog_1_1_1(
    private val acceptButtonAction: (() -> Unit)?
) : (DemoBaseDialog, Int) -> Unit {

    override fun invoke(dialog: DemoBaseDialog, which: Int) {
        // A null acceptButtonAction makes the click do nothing; both arguments go unused.
        acceptButtonAction?.invoke()
    }
}
