/*
 * Resolves the shared Single with false when clicked, ignoring the dialog and button index; the
 * existing-interaction dialog's negative button installs it.
 */
package com.zennotor.vcc.android.components.popup

import com.gartenix.reactivex.SingleEmitter
import com.zennotor.vcc.android.dialogs.material.dialog.base.DemoBaseDialog

internal class ExistingInteractionCancelClickListener(
    private val emitter: SingleEmitter<Boolean>) : (DemoBaseDialog, Int) -> Unit {
    override fun invoke(dialog: DemoBaseDialog, which: Int) {
        emitter.onSuccess(false)
    }
}
