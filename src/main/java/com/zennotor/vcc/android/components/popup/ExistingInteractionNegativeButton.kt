/*
 * Configures the existing-interaction dialog's negative button with the cancel caption from the
 * text provider. Its listener emits false on the shared emitter, so pressing it completes the
 * pending Single with false.
 */
package com.zennotor.vcc.android.components.popup

import com.gartenix.reactivex.SingleEmitter
import com.zennotor.vcc.android.dialogs.material.builder.dialog.NegativeButton
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey

internal class ExistingInteractionNegativeButton(
    private val component: DemoNewPopupRenderingComponent,
    private val emitter: SingleEmitter<Boolean>) : (NegativeButton) -> Unit {
    override fun invoke(negativeButton: NegativeButton) {
        negativeButton.apply {
            text = component.textResourcesProvider.getText(ApplicationTextResourcesKey.MobileClientInteractionExistsCancel)
            onClickListener = ExistingInteractionCancelClickListener(emitter)
        }
    }
}
