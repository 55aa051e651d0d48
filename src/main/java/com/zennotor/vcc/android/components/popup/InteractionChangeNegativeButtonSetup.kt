/*
 * Sets up the conversation-type-change popup's negative button. Its caption is looked up under
 * DenyChangeConversationType, and a click runs the optional deny action through
 * InteractionChangeDenyClickListener.
 */
package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.dialogs.material.builder.dialog.NegativeButton
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey

internal class InteractionChangeNegativeButtonSetup(
    private val component: DemoNewPopupRenderingComponent,
    private val denyButtonAction: (() -> Unit)?
) : (NegativeButton) -> Unit {
    override fun invoke(button: NegativeButton) {
        button.text = component.textResourcesProvider.getText(ApplicationTextResourcesKey.DenyChangeConversationType)
        button.onClickListener = InteractionChangeDenyClickListener(denyButtonAction)
    }
}
