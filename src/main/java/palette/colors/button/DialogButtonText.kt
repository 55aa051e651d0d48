package palette.colors.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import res.R

/**
 * Dialog button text colour of the design system (its colour resource).
 */
object DialogButtonText {
    @Composable
    fun color(): Color = colorResource(R.color.wealth_color_code_a)
}
