package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.dialogs.material.dialog.base.DemoBaseDialog
import z6.y_2

internal class TechnicalVerificationFinishClick(private val emitter: y_2<Boolean>) :
    (DemoBaseDialog, Int) -> Unit {
    override fun invoke(dialog: DemoBaseDialog, which: Int) {
        // Finish reports false, telling it apart from continue on the shared emitter.
        emitter.onSuccess(false)
    }
}
