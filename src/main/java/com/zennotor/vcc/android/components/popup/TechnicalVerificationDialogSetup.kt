/*
 * Sets up an alert dialog for technical verification with the given message and two buttons. Both
 * buttons report to the same emitter, so the outcome is true for continue and false for finish.
 */
package com.zennotor.vcc.android.components.popup

import com.gartenix.reactivex.SingleEmitter
import com.zennotor.vcc.android.dialogs.material.builder.alert.AlertDialogBuilder
import com.zennotor.vcc.android.dialogs.material.builder.dialog.negativeButton
import com.zennotor.vcc.android.dialogs.material.builder.dialog.positiveButton

/**
 * The emitter is passed unchanged to both button setups, so both clicks feed one result.
 */
internal fun TechnicalVerificationDialogSetup(
    message: String,
    component: DemoNewPopupRenderingComponent,
    emitter: SingleEmitter<Boolean>
) = { builder: AlertDialogBuilder ->
    builder.messageText = message
    builder.positiveButton(TechnicalContinueButtonSetup(component, emitter))
    builder.negativeButton(TechnicalFinishButtonSetup(component, emitter))
}
