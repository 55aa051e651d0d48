package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.dialogs.material.dialog.base.DemoBaseDialog
import reactive.ResultEmitter

/**
 * Emits false for cancel, so the single Boolean result tells proceed and cancel apart.
 */
internal class ExistingInteractionCancelClick (private val emitter: ResultEmitter<Boolean>) : (DemoBaseDialog, Int) -> Unit {

    override fun invoke(dialog: DemoBaseDialog, which: Int) {
        emitter.onSuccess(false)
    }
}
