/*
 * An editable text field that applies an optional custom typeface from its XML attributes and
 * turns pasted content into plain text. The typeface name goes through bzwbkTypefaceChange and
 * Typefaces.get, and a null result keeps the default font.
 */
package com.zennotor.vcc.android.view

import android.content.Context
import android.util.AttributeSet
import com.zennotor.util.extensions.bzwbkTypefaceChange
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.helpers.Typefaces

open class TypefaceEditText @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = android.R.attr.editTextStyle
) : androidx.appcompat.widget.AppCompatEditText(context, attrs, defStyle) {

    init {
        if (!isInEditMode) {
            val ta = context.obtainStyledAttributes(attrs, R.styleable.GartenixTypefaceEditText)
            val customTypeface = ta.getString(R.styleable.GartenixTypefaceEditText_gartenix_customTypeface)
            if (!customTypeface.isNullOrEmpty()) {
                val typefaceOrNull = Typefaces.get(context, customTypeface.bzwbkTypefaceChange())
                if (typefaceOrNull != null) {
                    typeface = typefaceOrNull
                }
            }
            // Recycling returns the styled attribute array to the framework, so it must not be
            // read after this call.
            ta.recycle()
        }
    }

    override fun onTextContextMenuItem(id: Int): Boolean {
        // The superclass runs the menu action first, so the pasted text is already in the field
        // when the paste check runs. Its result is still returned unchanged.
        val result = super.onTextContextMenuItem(id)
        if (id == android.R.id.paste) {
            onTextPasted()
        }

        return result
    }

    /**
     * Calling toString() on the text keeps the characters but drops spans, such as styling, that
     * came with the clipboard content.
     */
    private fun onTextPasted() {
        setText(text.toString())
    }
}
