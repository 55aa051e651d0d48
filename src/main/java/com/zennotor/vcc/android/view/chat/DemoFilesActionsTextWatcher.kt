/*
 * Calls a given no-argument function on every text change and ignores the before and after
 * callbacks. This turns a function reference into a TextWatcher.
 */
package com.zennotor.vcc.android.view.chat

import android.text.Editable
import android.text.TextWatcher
import kotlin.reflect.KFunction0

class DemoFilesActionsTextWatcher(private val action: KFunction0<Unit>) : TextWatcher {

    override fun afterTextChanged(s: Editable) {
        //intentionally empty override
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        //intentionally empty override
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // This runs for every edit, including deletions and programmatic setText calls.
        action()
    }
}
