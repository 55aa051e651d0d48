/*
 * A checkable text view that, outside layout editor preview, can switch to a custom typeface named
 * in its XML attributes. The name goes through bzwbkTypefaceChange and Typefaces.get. A missing,
 * empty or unresolved name leaves the typeface from the superclass style.
 */
package com.zennotor.vcc.android.view

import android.content.Context
import android.util.AttributeSet
import com.zennotor.util.extensions.bzwbkTypefaceChange
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.helpers.Typefaces

open class TypefaceTextView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = android.R.attr.textViewStyle
) : androidx.appcompat.widget.AppCompatCheckedTextView(context, attrs, defStyle) {

    init {
        if (!isInEditMode) {
            val ta = context.obtainStyledAttributes(attrs, R.styleable.GartenixTypefaceTextView)
            val customTypeface = ta.getString(R.styleable.GartenixTypefaceTextView_gartenix_customTypeface)
            if (!customTypeface.isNullOrEmpty()) {
                val typefaceOrNull = Typefaces.get(context, customTypeface.bzwbkTypefaceChange())
                if (typefaceOrNull != null) {
                    typeface = typefaceOrNull
                }
            }
            // This is the array's only use, so it is recycled right after the typeface lookup.
            ta.recycle()
        }
    }
}
