/*
 * Shows ProtonIcon or ProtonSpinningIcon inside a classic Android View for view-based layouts.
 * Each property is Compose state, so setting it from view code recomposes Content with the new
 * value. Both icons are wrapped in the typography theme.
 */
package com.sc.ui.proton.icon

import android.content.Context
import android.util.AttributeSet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.unit.Dp

import app.ui.theme.ColorProvider

import com.sc.ui.proton.theme.typography

class ProtonIconView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AbstractComposeView(context, attrs, defStyle) {

    var icon by mutableStateOf(ProtonIcons.ArrowDown)
    var color by mutableStateOf(ColorProvider.UnspecifiedColor)
    var size by mutableStateOf(IconSizes.defaultSize)
    var width by mutableStateOf(Dp.Unspecified)
    var height by mutableStateOf(Dp.Unspecified)
    var spinning by mutableStateOf(false)

    @Composable
    override fun Content() {
        typography {
            // Switching spinning swaps composables, so turning it back on starts the rotation
            // again at 0.
            if (spinning) {
                ProtonSpinningIcon(
                    icon = icon,
                    color = color,
                    size = size,
                    width = width,
                    height = height,
                )
            } else {
                ProtonIcon(
                    icon = icon,
                    color = color,
                    size = size,
                    width = width,
                    height = height,
                )
            }
        }
    }
}
