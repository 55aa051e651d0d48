/*
 * Cancel click completes the Single emitter with false; the dialog and the which index are not
 * read.
 */
package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.dialogs.material.dialog.base.DemoBaseDialog
import com.gartenix.reactivex.SingleEmitter

internal class ExistingInteractionCancelClick (private val emitter: SingleEmitter<Boolean>) : (DemoBaseDialog, Int) -> Unit {

    override fun invoke(dialog: DemoBaseDialog, which: Int) {
        emitter.onSuccess(false)
    }
}
