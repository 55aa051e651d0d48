package theme.color.semantic

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import res.R

/**
 * Accent colour of the design system (its colour resource).
 */
object AccentColor {
    @Composable
    fun color(): Color = colorResource(R.color.wealth_color_code_a)
}
