/*
 * Adds one plain text field to the login form and hands its setup to LoginTextFieldConfigurator
 * with the same id.
 */
package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.dialogs.material.builder.form.FormItems

internal class LoginFormItemsConfigurator(private val loginFieldId: String, private val component: DemoNewPopupRenderingComponent) : (FormItems) -> Unit
{
    override fun invoke(formItems: FormItems)
    {
        formItems.text(LoginTextFieldConfigurator(loginFieldId, component))
    }
}
