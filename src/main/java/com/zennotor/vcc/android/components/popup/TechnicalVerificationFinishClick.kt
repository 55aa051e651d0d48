/*
 * Click handler that ignores the dialog and button index and emits false, meaning the user chose
 * to finish.
 */
package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.dialogs.material.dialog.base.DemoBaseDialog
import com.gartenix.reactivex.SingleEmitter

internal class TechnicalVerificationFinishClick(private val emitter: SingleEmitter<Boolean>) :
    (DemoBaseDialog, Int) -> Unit {
    override fun invoke(dialog: DemoBaseDialog, which: Int) {
        emitter.onSuccess(false)
    }
}
