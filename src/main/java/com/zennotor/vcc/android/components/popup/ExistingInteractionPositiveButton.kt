/*
 * Configures the existing-interaction dialog's positive button with the proceed caption and an
 * ExistingInteractionProceedClick listener. That listener is bound to the same emitter the
 * negative button uses, and a new one is built on each invoke.
 */
package com.zennotor.vcc.android.components.popup

import com.gartenix.reactivex.SingleEmitter
import com.zennotor.vcc.android.dialogs.material.builder.dialog.PositiveButton
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey

internal class ExistingInteractionPositiveButton(
    private val component: DemoNewPopupRenderingComponent,
    private val emitter: SingleEmitter<Boolean>) : (PositiveButton) -> Unit {
    override fun invoke(positiveButton: PositiveButton) {
        positiveButton.apply {
            text = component.textResourcesProvider.getText(ApplicationTextResourcesKey.MobileClientInteractionExistsProceed)
            onClickListener = ExistingInteractionProceedClick(emitter)
        }
    }
}
