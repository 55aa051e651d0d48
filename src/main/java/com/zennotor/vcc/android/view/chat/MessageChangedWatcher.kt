/*
 * Passes the current text of each change, which may be null, to a callback; the other callbacks
 * are left to SimpleTextWatcher.
 */
package com.zennotor.vcc.android.view.chat

import com.zennotor.vcc.android.view.util.SimpleTextWatcher

class MessageChangedWatcher(private val action: (message: CharSequence?) -> Unit) : SimpleTextWatcher {
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        action(s)
    }
}
