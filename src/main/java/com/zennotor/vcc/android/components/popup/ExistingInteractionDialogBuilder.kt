/*
 * Fills an alert dialog about an already existing interaction. Its title and message come from the
 * text provider, and both buttons receive the same SingleEmitter, so either click reports through
 * one Single; the cancel side emits false.
 */
package com.zennotor.vcc.android.components.popup

import com.gartenix.reactivex.SingleEmitter
import com.zennotor.vcc.android.dialogs.material.builder.alert.AlertDialogBuilder
import com.zennotor.vcc.android.dialogs.material.builder.dialog.negativeButton
import com.zennotor.vcc.android.dialogs.material.builder.dialog.positiveButton
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey

internal class ExistingInteractionDialogBuilder(
    private val component: DemoNewPopupRenderingComponent,
    private val emitter: SingleEmitter<Boolean>) : (AlertDialogBuilder) -> Unit {
    override fun invoke(alertBuilder: AlertDialogBuilder) {
        alertBuilder.apply {
            titleText = component.textResourcesProvider.getText(ApplicationTextResourcesKey.MobileClientInteractionExistsTitle)
            messageText = component.textResourcesProvider.getText(ApplicationTextResourcesKey.MobileClientInteractionExists)
            // A Single accepts only its first result, so the first click settles the outcome.
            positiveButton(ExistingInteractionPositiveButton(component, emitter))
            negativeButton(ExistingInteractionNegativeButton(component, emitter))
        }
    }
}
