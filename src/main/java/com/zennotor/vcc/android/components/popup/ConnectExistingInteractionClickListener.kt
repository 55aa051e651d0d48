/*
 * Click handler that reports true to the Single emitter on any press, ignoring both the dialog and
 * the button index passed in.
 */
package com.zennotor.vcc.android.components.popup

import com.gartenix.reactivex.SingleEmitter
import com.zennotor.vcc.android.dialogs.material.dialog.base.DemoBaseDialog

internal class ConnectExistingInteractionClickListener(
    private val emitter: SingleEmitter<Boolean>
) : (DemoBaseDialog, Int) -> Unit {
    override operator fun invoke(dialog: DemoBaseDialog, which: Int) {
        emitter.onSuccess(true)
    }
}
