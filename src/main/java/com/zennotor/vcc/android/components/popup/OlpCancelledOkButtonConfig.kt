package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.dialogs.material.builder.dialog.PositiveButton
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey

/**
 * Configuration block for the OK button. This applies all configurations for the button (i.e. text
 * and click listener).
 */
internal class OlpCancelledOkButtonConfig(
    private val component: DemoNewPopupRenderingComponent,
    private val acceptButtonAction: (() -> Unit)?,
) :
    (PositiveButton) -> Unit {

    /**
     * The caption always comes from the shared OK text resource; there is no per-state override.
     */
    override fun invoke(button: PositiveButton) = button.run {
        text = component.textResourcesProvider.getText(ApplicationTextResourcesKey.OkButtonCaption)
        // A fresh listener is attached on each configuration, replacing any earlier one.
        onClickListener = OlpCancelledOkClickListener(acceptButtonAction)
    }
}
