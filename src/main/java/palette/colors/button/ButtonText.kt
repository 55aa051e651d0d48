package palette.colors.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import res.R

/**
 * Button text colour of the design system (its colour resource).
 */
object ButtonText {
    @Composable
    fun color(): Color = colorResource(R.color.wealth_color_code_d)
}
