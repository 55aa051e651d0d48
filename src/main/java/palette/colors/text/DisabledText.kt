package palette.colors.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import res.R

/**
 * Disabled text colour of the design system (its colour resource).
 */
object DisabledText {
    @Composable
    fun color(): Color = colorResource(R.color.wealth_color_option_t)
}
