/*
 * A Material text input field that applies an optional custom typeface from its XML attributes.
 * After a paste it rewrites its content as plain text, as TypefaceEditText does. The typeface
 * comes from bzwbkTypefaceChange and Typefaces.get, and a null result keeps the default.
 */
package com.zennotor.vcc.android.view

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputEditText
import com.zennotor.util.extensions.bzwbkTypefaceChange
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.helpers.Typefaces

class TypefaceTextInputEditText @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = android.R.attr.editTextStyle
) : TextInputEditText(context, attrs, defStyle) {

    init {
        if (!isInEditMode) {
            val ta = context.obtainStyledAttributes(attrs, R.styleable.GartenixTypefaceTextInputEditText)
            val customTypeface = ta.getString(R.styleable.GartenixTypefaceEditText_gartenix_customTypeface)
            if (!customTypeface.isNullOrEmpty()) {
                val typefaceOrNull = Typefaces.get(context, customTypeface.bzwbkTypefaceChange())
                if (typefaceOrNull != null) {
                    typeface = typefaceOrNull
                }
            }
            ta.recycle()
        }
    }

    override fun onTextContextMenuItem(id: Int): Boolean {
        // The paste has already been done by the superclass when the id is checked, and its result
        // is passed back unchanged.
        val result = super.onTextContextMenuItem(id)
        if (id == android.R.id.paste) {
            onTextPasted()
        }

        return result
    }

    /**
     * Setting the text from its string form replaces the pasted content with the same characters
     * but without any spans or styling.
     */
    private fun onTextPasted() {
        setText(text.toString())
    }
}
