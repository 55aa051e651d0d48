/*
 * Configures the login text field by giving it the id that the approve listener later reads and a
 * label taken from the component's text resources.
 */
package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.dialogs.material.builder.form.FormItem
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey

internal class AuthorizationLoginTextItem(private val loginFieldId: String, private val component: DemoNewPopupRenderingComponent) :
    (FormItem.Text) -> Unit {
    override fun invoke(text: FormItem.Text) {
        text.id = loginFieldId
        text.label = component.textResourcesProvider.getText(ApplicationTextResourcesKey.ClientAuthenticationLoginWatermark)
    }
}
