/*
 * Enables the send image only while the input holds non-whitespace text, and starts it disabled
 * until the first change.
 */
package com.zennotor.vcc.android.widget.chat.input.send

import android.text.Editable
import android.text.TextWatcher
import android.widget.ImageView

class SendIconTextWatcher(private val buttonImage: ImageView) : TextWatcher {
    override fun afterTextChanged(text: Editable) {}
    override fun beforeTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {}
    override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
        // Whitespace-only text counts as blank, so input of only spaces keeps the button disabled.
        buttonImage.isEnabled = !text.isBlank()
    }

    init {
        buttonImage.isEnabled = false
    }
}
