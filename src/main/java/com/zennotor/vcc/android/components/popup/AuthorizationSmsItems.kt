/*
 * Builds the SMS form's contents: one text field configured by AuthorizationSmsTextItem with the
 * given input id.
 */
package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.dialogs.material.builder.form.FormItems

internal class AuthorizationSmsItems(private val inputAuthorizationId: String) : (FormItems) -> Unit {
    override fun invoke(formItems: FormItems) {
        formItems.text(AuthorizationSmsTextItem(inputAuthorizationId))
    }
}
