/*
 * Sets up the positive button of the technical verification dialog, with the continue caption and
 * a click that reports true through the shared emitter.
 */
package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.dialogs.material.builder.dialog.PositiveButton
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey
import com.gartenix.reactivex.SingleEmitter

internal class TechnicalVerificationContinueButton(
    private val component: DemoNewPopupRenderingComponent,
    private val emitter: SingleEmitter<Boolean>
) : (PositiveButton) -> Unit {
    override fun invoke(button: PositiveButton) {
        button.text =
            component.textResourcesProvider.getText(ApplicationTextResourcesKey.TechnicalSetupContinueCaption)
        // This emitter is the one the finish button also gets, so whichever button is pressed
        // gives the dialog's single result.
        button.onClickListener = TechnicalVerificationContinueClick(emitter)
    }
};
