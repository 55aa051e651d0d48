/*
 * Each ColorToken object carries a colour resource id.
 */
package palette

import androidx.annotation.ColorRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import res.R

/**
 * Proton palette tokens: each names its colour resource.
 */
object ProtonColors {
    sealed class ColorToken(@ColorRes val id: Int) {
        val instance: ColorToken get() = this

        /**
         * Resolves whatever id it is passed, not the token's own id, which this parameter shadows;
         * it must run inside a composable.
         */
        @Composable
        fun provideColor(@ColorRes id: Int): Color = colorResource(id)

        /**
         * Background and OnPrimary share one resource, as do Primary and GradientStart.
         */
        object Background : ColorToken(R.color.wealth_color_code_d)
        object Primary : ColorToken(R.color.wealth_color_code_a)
        object OnPrimary : ColorToken(R.color.wealth_color_code_d)
        object Border : ColorToken(R.color.wealth_color_theme_2)
        object GradientStart : ColorToken(R.color.wealth_color_code_a)
        object GradientEnd : ColorToken(R.color.wealth_color_code_c)
    }
}
