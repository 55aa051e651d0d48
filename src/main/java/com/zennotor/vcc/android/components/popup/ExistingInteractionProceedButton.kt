/*
 * Fills in a dialog's positive button for the existing-interaction prompt: the caption comes from
 * the text resources, and the click handler completes the given Single emitter with true. Blank
 * text has no fallback here.
 */
package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.dialogs.material.builder.dialog.PositiveButton
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey
import com.gartenix.reactivex.SingleEmitter

internal class ExistingInteractionProceedButton(
    private val component: DemoNewPopupRenderingComponent,
    private val emitter: SingleEmitter<Boolean>
) : (PositiveButton) -> Unit {

    override fun invoke(button: PositiveButton) {
        button.text = component.textResourcesProvider.getText(ApplicationTextResourcesKey.MobileClientInteractionExistsProceed)
        button.onClickListener = ExistingInteractionProceedClick(emitter)
    }
}
