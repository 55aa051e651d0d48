package theme.color.semantic

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import res.R

/**
 * Selected-background colour of the design system (its colour resource).
 */
object SelectedBackgroundColor {
    @Composable
    fun color(): Color = colorResource(R.color.wealth_color_theme_2)
}
