/*
 * A check box that can use a custom typeface named in its XML attributes and always centres its
 * content. The name is passed through bzwbkTypefaceChange and then to Typefaces.get. A missing or
 * empty name, or a null result, keeps the default font.
 */
package com.zennotor.vcc.android.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import com.zennotor.util.extensions.bzwbkTypefaceChange
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.helpers.Typefaces

class TypefaceCheckBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = android.R.attr.checkboxStyle
) : androidx.appcompat.widget.AppCompatCheckBox(context, attrs, defStyle) {

    init {
        // The attribute lookup is skipped while the view is drawn in a layout editor preview, so
        // the preview shows the default typeface.
        if (!isInEditMode) {
            val ta = context.obtainStyledAttributes(attrs, R.styleable.GartenixTypefaceCheckBox)
            val customTypeface = ta.getString(R.styleable.GartenixTypefaceCheckBox_gartenix_customTypeface)
            if (!customTypeface.isNullOrEmpty()) {
                val typefaceOrNull = Typefaces.get(context, customTypeface.bzwbkTypefaceChange())
                if (typefaceOrNull != null) {
                    typeface = typefaceOrNull
                }
            }
            ta.recycle()
        }
        // This runs after the superclass constructor has applied the XML attributes, so it
        // overrides any gravity set in the layout, including in preview.
        gravity = Gravity.CENTER
    }
}
