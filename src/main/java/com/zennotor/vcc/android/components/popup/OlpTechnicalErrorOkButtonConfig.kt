package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.dialogs.material.builder.dialog.PositiveButton
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey

/**
 * Configuration block for the OK button. This applies all configurations for the button (i.e. text
 * and click listener).
 */
internal class OlpTechnicalErrorOkButtonConfig(
    private val component: DemoNewPopupRenderingComponent,
    private val acceptButtonAction: (() -> Unit)?,
) :
    (PositiveButton) -> Unit {

    /**
     * The caption is always the shared OK text, whatever the error.
     */
    override fun invoke(button: PositiveButton) = button.run {
        text = component.textResourcesProvider.getText(ApplicationTextResourcesKey.OkButtonCaption)
        // Each configuration run replaces the listener with one that wraps the given action.
        onClickListener = OlpTechnicalErrorOkClickListener(acceptButtonAction)
    }
}
