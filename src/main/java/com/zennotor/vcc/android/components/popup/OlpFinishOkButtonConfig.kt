package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.dialogs.material.builder.dialog.PositiveButton
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey

/**
 * Configuration block for the OK button. This applies all configurations for the button (i.e. text
 * and click listener).
 */
internal class OlpFinishOkButtonConfig(
    private val component: DemoNewPopupRenderingComponent,
    private val acceptButtonAction: (() -> Unit)?,
) :
    (PositiveButton) -> Unit {

    /**
     * The caption always uses the shared OK text resource.
     */
    override fun invoke(button: PositiveButton) = button.run {
        text = component.textResourcesProvider.getText(ApplicationTextResourcesKey.OkButtonCaption)
        // Each configuration run attaches a fresh listener that wraps the same action.
        onClickListener = OlpFinishOkClickListener(acceptButtonAction)
    }
}
