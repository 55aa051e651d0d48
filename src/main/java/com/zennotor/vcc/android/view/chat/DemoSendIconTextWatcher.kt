/*
 * Shows an image button only while the watched text has non-whitespace content.
 */
package com.zennotor.vcc.android.view.chat

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView

class DemoSendIconTextWatcher(private val buttonImage: ImageView) : TextWatcher {

    init {
        // The image is hidden at construction, so it starts hidden before any text event arrives.
        buttonImage.visibility = View.GONE
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Because the check is isNotBlank, a value of "  " gives GONE and " a" gives VISIBLE; GONE
        // also removes the image's layout space.
        buttonImage.visibility = s.isNotBlank().let { if (it) View.VISIBLE else View.GONE }
    }

    override fun afterTextChanged(s: Editable) {
        //intentionally empty override
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        //intentionally empty override
    }

}
