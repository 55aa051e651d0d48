/*
 * Adds one password-type item, not a plain text item, to the form and hands its setup to
 * PasswordTextFieldConfigurator.
 */
package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.dialogs.material.builder.form.FormItems

internal class PasswordFormItemsConfigurator(private val passwordFieldId: String, private val component: DemoNewPopupRenderingComponent) : (FormItems) -> Unit
{
    override fun invoke(formItems: FormItems)
    {
        formItems.password(PasswordTextFieldConfigurator(passwordFieldId, component))
    }
}
