/*
 * Fills an alert dialog builder with a message and two buttons that share one Boolean emitter. The
 * positive button emits true and the negative button emits false, so the code that subscribed to
 * the emitter learns which one the user pressed.
 */
package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.dialogs.material.builder.alert.AlertDialogBuilder
import com.zennotor.vcc.android.dialogs.material.builder.dialog.negativeButton
import com.zennotor.vcc.android.dialogs.material.builder.dialog.positiveButton
import com.gartenix.reactivex.SingleEmitter

internal class TechnicalVerificationDialog(
    private val message: String,
    private val component: DemoNewPopupRenderingComponent,
    private val emitter: SingleEmitter<Boolean>
) : (AlertDialogBuilder) -> Unit {
    override fun invoke(builder: AlertDialogBuilder) {
        builder.messageText = message
        // Both buttons get the same component for caption lookup and the same emitter for the
        // result.
        builder.positiveButton(TechnicalVerificationContinueButton(component, emitter))
        builder.negativeButton(TechnicalVerificationFinishButton(component, emitter));
    }
};
