package app.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import res.R

/** Status bar colour of the article screens (its colour resource). */
object DefaultStatusBarColor {
    val color: Color
        @Composable get() = colorResource(R.color.wealth_system_bar)
}

/** Status bar colour while a popup screen floats over the list (its colour resource). */
object FloatStatusBarColor {
    val color: Color
        @Composable get() = colorResource(R.color.wealth_color_option_a)
}
