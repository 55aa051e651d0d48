/*
 * Press handler that clears the current focus through the given FocusManager as soon as a press
 * begins, ignoring the press scope and position.
 */
package com.sc.ui.proton.util

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.geometry.Offset

internal class ClickOutsideClearFocusAction(
    private val focusManager: FocusManager
) : suspend (PressGestureScope, Offset) -> Unit {
    override suspend fun invoke(pressGestureScope: PressGestureScope, offset: Offset) {
        focusManager.clearFocus()
    }
}
