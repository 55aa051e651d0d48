/*
 * Names the colour resources of the article list items and resolves each one to a Compose Color
 * when it is read; several options share one resource, such as SecondaryText and CaptionText, or
 * TagBackground and Outline.
 */
package colors

import androidx.annotation.ColorRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import res.R

/**
 * Theme colours of the article list items: each names its colour resource.
 */
object ThemeColor {
    enum class Option(@ColorRes val id: Int) {
        PrimaryText(R.color.wealth_color_option_a),
        SecondaryText(R.color.wealth_color_option_k),
        CaptionText(R.color.wealth_color_option_k),
        HintText(R.color.wealth_color_option_t),
        TagBackground(R.color.wealth_color_theme_2),
        Outline(R.color.wealth_color_theme_2),
        CardBackground(R.color.wealth_color_code_d);

        /**
         * The getter is composable because colorResource is, so the colour can be read only from
         * composable code.
         */
        val color: Color
            @Composable get() = colorResource(id)
    }
}
