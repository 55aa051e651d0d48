package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.dialogs.material.dialog.base.DemoBaseDialog
import reactive.ResultEmitter

internal class ExistingInteractionProceedClick (private val emitter: ResultEmitter<Boolean>) : (DemoBaseDialog, Int) -> Unit {

    override fun invoke(dialog: DemoBaseDialog, which: Int) {
        // Emits true for proceed. The cancel click emits false on the same emitter.
        emitter.onSuccess(true)
    }
}
