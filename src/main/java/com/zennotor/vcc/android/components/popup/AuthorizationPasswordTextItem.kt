/*
 * Configures the password field with the id that the approve listener reads and a label from the
 * component's text resources, and turns on showPasswordIcon.
 */
package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.dialogs.material.builder.form.FormItem
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey

internal class AuthorizationPasswordTextItem(
    private val passwordFieldId: String,
    private val component: DemoNewPopupRenderingComponent
) : (FormItem.Password) -> Unit {
    override fun invoke(password: FormItem.Password) {
        password.id = passwordFieldId
        password.label = component.textResourcesProvider.getText(ApplicationTextResourcesKey.ClientAuthenticationPasswordWatermark)
        password.showPasswordIcon = true
    }
}
