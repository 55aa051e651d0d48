/*
 * This click handler reports success with true to the emitter, whichever dialog and button index
 * triggered it.
 */
package com.zennotor.vcc.android.components.popup

import com.gartenix.reactivex.SingleEmitter
import com.zennotor.vcc.android.dialogs.material.dialog.base.DemoBaseDialog

internal fun TechnicalContinueClickListener(emitter: SingleEmitter<Boolean>) = { _: DemoBaseDialog, _: Int ->
    emitter.onSuccess(true)
}
