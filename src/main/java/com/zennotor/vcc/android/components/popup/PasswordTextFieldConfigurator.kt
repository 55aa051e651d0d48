/*
 * Gives the password field its id, a label from the component's text resources, and turns on the
 * field's password icon flag.
 */
package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.dialogs.material.builder.form.FormItem
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey

internal class PasswordTextFieldConfigurator(private val passwordFieldId: String, private val component: DemoNewPopupRenderingComponent) : (FormItem.Password) -> Unit
{
    override fun invoke(password: FormItem.Password)
    {
        // PasswordAcceptDialogCallback later reads the typed value back by this same id.
        password.id = passwordFieldId
        password.label = component.textResourcesProvider.getText(ApplicationTextResourcesKey.ClientAuthenticationPasswordWatermark)
        password.showPasswordIcon = true
    }
}
