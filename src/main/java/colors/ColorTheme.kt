package colors

import androidx.annotation.ColorRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import res.R

/**
 * Theme colours of the share menu: each names its colour resource.
 */
object ColorTheme {
    enum class Option(@ColorRes val id: Int) {
        Divider(R.color.wealth_color_theme_2),
        TextPrimary(R.color.wealth_color_option_a),
        TextSecondary(R.color.wealth_color_option_k);

        val color: Color
            @Composable get() = colorResource(id)
    }
}
