/*
 * Measures the soft keyboard height with an invisible, zero-width, full-height popup that resizes
 * with the keyboard, and reports each layout pass to a single registered observer. The popup's
 * global layout listener subtracts the bottom of its visible frame from the display height and
 * stores the result per orientation. start must run once the activity's content view has a window
 * token, and close drops the observer and dismisses the popup. setAllowNotify pauses callbacks
 * while measuring continues.
 */
package com.zennotor.vcc.android.helpers

import android.app.Activity
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import com.zennotor.vcc.android.R
import strings.StringLookup

internal class KeyboardHeightProvider(private val activity: Activity) : PopupWindow(activity) {

    private val popupView: View?
    private val parentView: View
    private var keyboardPortraitHeight = 0
    private var keyboardLandscapeHeight = 0
    private var observer: KeyboardHeightObserver? = null
    private var allowNotify: Boolean = true
    
    private val screenOrientation: Int
        get() = activity.resources.configuration.orientation

    interface KeyboardHeightObserver {

        fun onKeyboardHeightChanged(height: Int, orientation: Int)
    }

    init {

        val inflater = activity.getSystemService(StringLookup.get(23258)) as LayoutInflater
        popupView = inflater.inflate(R.layout.keyboard_measure_popup_window, null, false)
        contentView = popupView
        // Resize mode makes this window shrink above the keyboard, so the bottom of its visible
        // frame follows the top of the keyboard.
        softInputMode =
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
        inputMethodMode = PopupWindow.INPUT_METHOD_NEEDED
        parentView = activity.findViewById<View>(android.R.id.content)!!
        // Zero width keeps the popup out of the activity's way, while full height lets its frame
        // span the screen.
        width = 0
        height = WindowManager.LayoutParams.MATCH_PARENT
        popupView?.viewTreeObserver?.addOnGlobalLayoutListener { handleOnGlobalLayout() }
    }

    private fun handleOnGlobalLayout() {
        val screenSize = Point()
        activity.windowManager.defaultDisplay.getSize(screenSize)
        val rect = Rect()
        popupView?.getWindowVisibleDisplayFrame(rect)
        val orientation = screenOrientation
        // For example, a 2000 display height with a visible bottom of 1200 gives 800; with no
        // keyboard the bottom equals the display height, giving 0.
        val keyboardHeight = screenSize.y - rect.bottom
        // A zero reading clears both orientations, so keyboardHeight returns 0 afterwards in
        // either orientation.
        if (keyboardHeight == 0) {
            notifyKeyboardHeightChanged(0, orientation)
            keyboardLandscapeHeight = 0
            keyboardPortraitHeight = keyboardLandscapeHeight
        } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            keyboardPortraitHeight = keyboardHeight
            notifyKeyboardHeightChanged(keyboardPortraitHeight, orientation)
        } else {
            keyboardLandscapeHeight = keyboardHeight
            notifyKeyboardHeightChanged(keyboardLandscapeHeight, orientation)
        }
    }

    private fun notifyKeyboardHeightChanged(height: Int, orientation: Int) {
        if (allowNotify) {
            observer?.onKeyboardHeightChanged(height, orientation)
        }
    }

    fun start() {
        // Before the content view is attached there is no token, so this call does nothing and
        // must be repeated later.
        if (!isShowing && parentView.windowToken != null) {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            showAtLocation(parentView, Gravity.NO_GRAVITY, 0, 0)
        }
    }

    fun close() {
        observer = null
        dismiss()
    }

    fun setAllowNotify(allowNotify: Boolean) {
        this.allowNotify = allowNotify
    }

    fun setKeyboardHeightObserver(observer: KeyboardHeightObserver?) {
        this.observer = observer
    }

    val keyboardHeight: Int
        get() = if (screenOrientation == Configuration.ORIENTATION_PORTRAIT) keyboardPortraitHeight else keyboardLandscapeHeight
}
