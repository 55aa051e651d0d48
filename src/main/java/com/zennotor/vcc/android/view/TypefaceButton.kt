/*
 * Gives a platform-styled button a custom font when its layout sets a typeface path attribute,
 * loaded through Typefaces.get.
 */
package com.zennotor.vcc.android.view

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatButton

import com.zennotor.util.extensions.bzwbkTypefaceChange
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.helpers.Typefaces

/**
 * Button that loads the typeface named by the gartenix_customTypeface attribute, defaulting to the
 * platform button style.
 */
open class TypefaceButton @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = android.R.attr.buttonStyle
) : AppCompatButton(context, attrs, defStyle) {

    init {
        // The lookup is skipped in the layout editor preview.
        if (!isInEditMode) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.GartenixTypefaceButton)
            val typefacePath = a.getString(R.styleable.GartenixTypefaceButton_gartenix_customTypeface)
            // A missing or empty path, or a null lookup result, keeps the default typeface.
            if (!typefacePath.isNullOrEmpty()) {
                Typefaces.get(context, typefacePath.bzwbkTypefaceChange())?.let { typeface = it }
            }
            // Recycled only after the attribute has been read.
            a.recycle()
        }
    }
}
