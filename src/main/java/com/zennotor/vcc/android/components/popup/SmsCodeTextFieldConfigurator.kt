package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.dialogs.material.builder.form.FormItem
import strings.StringLookup

/**
 * SMS code field restricted to digits; its id must match the one SmsAcceptDialogCallback reads.
 */
internal class SmsCodeTextFieldConfigurator(private val inputAuthorizationId: String) : (FormItem.Text) -> Unit
{
    override fun invoke(parameter: FormItem.Text)
    {
        parameter.id = inputAuthorizationId
        parameter.label = StringLookup.lookup(35904)
        parameter.useOnlyNumbers = true
    }
}
