/*
 * Fills in a dialog's positive button for continuing the conversation: the caption comes from the
 * component's text resources, and the click handler wraps the optional continue callback.
 */
package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.dialogs.material.builder.dialog.PositiveButton
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey
import strings2.StringDecoder

internal class AlternativeContinueButton (
    private val component: DemoNewPopupRenderingComponent,
    private val continueConversationButtonClicked: (() -> Unit)?
) : (PositiveButton) -> Unit {

    override fun invoke(button: PositiveButton) {
        // Resource text that is empty or only whitespace is replaced by the
        // StringDecoder.decode(59666) value.
        button.text = component.textResourcesProvider.getText(ApplicationTextResourcesKey.MobileChatHistoryEntryClientPopupContinue)
            .takeIf { it.isNotBlank() } ?: StringDecoder.decode(59666)
        button.onClickListener = AlternativeContinueClick(continueConversationButtonClicked)
    }
}
