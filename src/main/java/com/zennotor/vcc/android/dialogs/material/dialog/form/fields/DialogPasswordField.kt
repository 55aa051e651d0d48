/*
 * Extends TypefaceEditText with an optional right-hand icon that switches its text between masked
 * and plain. Until setupPasswordIcon is called it behaves like its parent class.
 */
package com.zennotor.vcc.android.dialogs.material.dialog.form.fields

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.InputType
import android.util.AttributeSet
import android.view.MotionEvent

import com.zennotor.vcc.android.view.TypefaceEditText

class DialogPasswordField @JvmOverloads constructor(
    context: Context,
    attributes: AttributeSet? = null,
    defStyle: Int = android.R.attr.editTextStyle
) : TypefaceEditText(context, attributes, defStyle) {

    /**
     * Starts false, matching the masked state and the disabled icon installed first.
     */
    private var showPasswordEnabled = false

    fun setupPasswordIcon(enabledPasswordIcon: Drawable, disabledPasswordIcon: Drawable) {
        setCompoundDrawablesWithIntrinsicBounds(null, null, disabledPasswordIcon, null)

        // Toggles password visibility when the touch ends over the right-hand icon
        setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                // Compares the screen-relative touch x with the view's right edge minus the end
                // drawable's width.
                if (event.rawX >= (right - compoundDrawables[2].bounds.width())) {
                    // The icon is swapped before the flag flips, so it always shows the state
                    // being entered.
                    setCompoundDrawablesWithIntrinsicBounds(null, null, if (showPasswordEnabled) disabledPasswordIcon else enabledPasswordIcon, null)
                    showPasswordEnabled = !showPasswordEnabled
                    inputType = if (showPasswordEnabled)
                        InputType.TYPE_CLASS_TEXT
                    else
                        InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
                }
            }
            // Returns false so the EditText still handles the touch for focus and cursor
            // placement.
            false
        }
    }
}
