/*
 * Gives the login text field its id and a label taken from the component's text resources.
 */
package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.dialogs.material.builder.form.FormItem
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey

internal class LoginTextFieldConfigurator(private val loginFieldId: String, private val component: DemoNewPopupRenderingComponent) : (FormItem.Text) -> Unit
{
    override fun invoke(text: FormItem.Text)
    {
        // LoginAcceptDialogCallback later reads the typed value back by this same id.
        text.id = loginFieldId
        text.label = component.textResourcesProvider.getText(ApplicationTextResourcesKey.ClientAuthenticationLoginWatermark)
    }
}
