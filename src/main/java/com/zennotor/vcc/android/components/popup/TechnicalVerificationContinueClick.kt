/*
 * Click handler that ignores the dialog and button index and emits true, meaning the user chose to
 * continue.
 */
package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.dialogs.material.dialog.base.DemoBaseDialog
import com.gartenix.reactivex.SingleEmitter

internal class TechnicalVerificationContinueClick(private val emitter: SingleEmitter<Boolean>) :
    (DemoBaseDialog, Int) -> Unit {
    override fun invoke(dialog: DemoBaseDialog, which: Int) {
        emitter.onSuccess(true)
    }
}
