/*
 * Builds the login form's contents: one text field, configured by AuthorizationLoginTextItem with
 * the shared field id and component.
 */
package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.dialogs.material.builder.form.FormItems

internal class AuthorizationLoginItems(private val loginFieldId: String, private val component: DemoNewPopupRenderingComponent) :
    (FormItems) -> Unit {
    override fun invoke(formItems: FormItems) {
        formItems.text(AuthorizationLoginTextItem(loginFieldId, component))
    }
}
