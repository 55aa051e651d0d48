/*
 * Fills in a dialog's negative button for the existing-interaction prompt: the caption comes from
 * the text resources, and the click handler completes the given Single emitter with false. Blank
 * text has no fallback here.
 */
package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.dialogs.material.builder.dialog.NegativeButton
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey
import com.gartenix.reactivex.SingleEmitter

internal class ExistingInteractionCancelButton(
    private val component: DemoNewPopupRenderingComponent,
    private val emitter: SingleEmitter<Boolean>
) : (NegativeButton) -> Unit {

    override fun invoke(button: NegativeButton) {
        button.text = component.textResourcesProvider.getText(ApplicationTextResourcesKey.MobileClientInteractionExistsCancel)
        button.onClickListener = ExistingInteractionCancelClick(emitter)
    }
}
