/*
 * Sets a positive button's caption to the OK text from the component's text provider and gives it
 * no click listener of its own.
 */
package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.dialogs.material.builder.dialog.PositiveButton
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey

internal class AntivirusErrorOkButton(
    private val component: DemoNewPopupRenderingComponent) : (PositiveButton) -> Unit {

    override fun invoke(positiveButton: PositiveButton) {
        positiveButton.text = component.textResourcesProvider.getText(ApplicationTextResourcesKey.OkButtonCaption)
    }
}
