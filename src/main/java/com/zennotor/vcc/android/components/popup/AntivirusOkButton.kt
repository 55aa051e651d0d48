/*
 * Sets only the caption of a dialog's positive button, using the OK caption text resource; no
 * click listener is assigned and blank text is not replaced.
 */
package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.dialogs.material.builder.dialog.PositiveButton
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey

internal class AntivirusOkButton(
    private val component: DemoNewPopupRenderingComponent
): (PositiveButton) -> Unit {

    override fun invoke(button: PositiveButton) {
        button.text = component.textResourcesProvider.getText(ApplicationTextResourcesKey.OkButtonCaption)
    }
}
