/*
 * Text view that, outside layout-editor preview, reads a typeface name from its styled attributes,
 * converts it with bzwbkTypefaceChange, looks it up through Typefaces and applies the result.
 */
package com.zennotor.vcc.android.view

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import com.zennotor.util.extensions.bzwbkTypefaceChange
import com.zennotor.vcc.android.VccResourceIds
import com.zennotor.vcc.android.helpers.Typefaces

/**
 * AppCompatTextView that applies the custom typeface given in its attributes.
 *
 * @see TypefaceTextView
 */
open class NonInteractiveTypefaceTextView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = android.R.attr.textViewStyle) : AppCompatTextView(context, attrs, defStyle) {
    init {
        // In the layout editor the attribute lookup is skipped, so previews show the inherited
        // typeface.
        if (!isInEditMode) {
            context.obtainStyledAttributes(attrs, VccResourceIds.styleable.GartenixTypefaceTextView).apply {
                val typeface = getString(VccResourceIds.styleable.GartenixTypefaceTextView_gartenix_customTypeface)
                // A missing or empty attribute leaves the typeface unchanged.
                if (typeface != null && typeface.isNotEmpty()) {
                    val tf = Typefaces.get(context, typeface.bzwbkTypefaceChange())
                    // A null lookup result also leaves the current typeface in place.
                    tf?.let { setTypeface(tf) }
                }
                // Recycling comes last because the TypedArray must not be read after it is
                // released.
                recycle()
            }
        }
    }
}
