/*
 * Sets up the SMS code text field with the given id, a label from StringLookup, and input limited
 * to numbers.
 */
package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.dialogs.material.builder.form.FormItem
import strings.StringLookup

internal class SmsCodeTextFieldConfigurator(private val inputAuthorizationId: String) : (FormItem.Text) -> Unit
{
    override fun invoke(text: FormItem.Text)
    {
        // SmsAcceptDialogCallback reads the code back by this same id.
        text.id = inputAuthorizationId
        text.label = StringLookup.lookup(35904)
        text.useOnlyNumbers = true
    }
}
