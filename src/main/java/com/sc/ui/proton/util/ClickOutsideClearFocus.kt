/*
 * Pointer-input block that runs tap detection in its scope and hands every press to
 * ClickOutsideClearFocusAction, so any press there clears focus.
 */
package com.sc.ui.proton.util

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.PointerInputScope

internal class ClickOutsideClearFocus(
    private val focusManager: FocusManager
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(pointerInputScope: PointerInputScope) {
        pointerInputScope.detectTapGestures(onPress = ClickOutsideClearFocusAction(focusManager))
    }
}
