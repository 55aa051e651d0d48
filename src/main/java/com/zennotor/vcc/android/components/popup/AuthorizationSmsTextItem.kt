/*
 * Configures the SMS code field with its id and a label from StringDecoder instead of the text
 * resources, and sets useOnlyNumbers.
 */
package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.dialogs.material.builder.form.FormItem
import strings2.StringDecoder

internal class AuthorizationSmsTextItem(private val inputAuthorizationId: String) : (FormItem.Text) -> Unit {
    override fun invoke(text: FormItem.Text) {
        text.id = inputAuthorizationId
        text.label = StringDecoder.decode(61638)
        text.useOnlyNumbers = true
    }
}
