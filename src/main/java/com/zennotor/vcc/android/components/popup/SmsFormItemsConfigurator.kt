/*
 * Adds a single text field to the form and hands its setup to SmsCodeTextFieldConfigurator with
 * the same id.
 */
package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.dialogs.material.builder.form.FormItems

internal class SmsFormItemsConfigurator(private val inputAuthorizationId: String) : (FormItems) -> Unit
{
    override fun invoke(formItems: FormItems)
    {
        formItems.text(SmsCodeTextFieldConfigurator(inputAuthorizationId))
    }
}
