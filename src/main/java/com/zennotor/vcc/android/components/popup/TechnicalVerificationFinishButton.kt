/*
 * Sets up the negative button of the technical verification dialog, with the finish caption and a
 * click that reports false through the shared emitter.
 */
package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.dialogs.material.builder.dialog.NegativeButton
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey
import com.gartenix.reactivex.SingleEmitter

internal class TechnicalVerificationFinishButton(
    private val component: DemoNewPopupRenderingComponent,
    private val emitter: SingleEmitter<Boolean>
) : (NegativeButton) -> Unit {
    override fun invoke(button: NegativeButton) {
        button.text =
            component.textResourcesProvider.getText(ApplicationTextResourcesKey.TechnicalSetupFinishCaption)
        // The result is false, the opposite of the continue button's true, so the caller can tell
        // the two apart.
        button.onClickListener = TechnicalVerificationFinishClick(emitter)
    }
};
