package tokens

import androidx.annotation.ColorRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import res.R

/**
 * Colour tokens of the design system: each names its colour resource.
 */
object ColorTokens {
    enum class ColorToken(@ColorRes val id: Int) {
        Fill(R.color.wealth_color_theme_2),
        Content(R.color.wealth_color_option_a);

        @Composable
        fun color(): Color = colorResource(id)
    }
}
