/*
 * Builds the password form's contents: a single password field configured by
 * AuthorizationPasswordTextItem using the shared field id.
 */
package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.dialogs.material.builder.form.FormItems

internal class AuthorizationPasswordItems(
    private val passwordFieldId: String,
    private val component: DemoNewPopupRenderingComponent
) : (FormItems) -> Unit {
    override fun invoke(formItems: FormItems) {
        formItems.password(AuthorizationPasswordTextItem(passwordFieldId, component))
    }
}
