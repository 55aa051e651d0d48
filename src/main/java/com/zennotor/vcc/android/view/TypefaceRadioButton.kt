/*
 * A radio button that can use a custom typeface named in its XML attributes. The name goes through
 * bzwbkTypefaceChange and Typefaces.get, and a missing, empty or unresolved name leaves the
 * default font. The attribute lookup is skipped in layout editor preview.
 */
package com.zennotor.vcc.android.view

import android.content.Context
import android.util.AttributeSet
import com.zennotor.util.extensions.bzwbkTypefaceChange
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.helpers.Typefaces

class TypefaceRadioButton @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = android.R.attr.radioButtonStyle
) : androidx.appcompat.widget.AppCompatRadioButton(context, attrs, defStyle) {

    init {
        if (!isInEditMode) {
            val ta = context.obtainStyledAttributes(attrs, R.styleable.GartenixTypefaceRadioButton)
            val customTypeface = ta.getString(R.styleable.GartenixTypefaceRadioButton_gartenix_customTypeface)
            if (!customTypeface.isNullOrEmpty()) {
                val typefaceOrNull = Typefaces.get(context, customTypeface.bzwbkTypefaceChange())
                if (typefaceOrNull != null) {
                    typeface = typefaceOrNull
                }
            }
            // The styled attribute array is recycled here, after its only read.
            ta.recycle()
        }
    }
}
