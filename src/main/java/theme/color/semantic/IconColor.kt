package theme.color.semantic

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import res.R

/**
 * Icon colour of the design system (its colour resource).
 */
object IconColor {
    @Composable
    fun color(): Color = colorResource(R.color.wealth_color_option_a)
}
