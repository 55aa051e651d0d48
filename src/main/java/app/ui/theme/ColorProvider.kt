/*
 * Models colors as a sealed hierarchy in which each subtype decides, in provideColor, how its
 * value is obtained during composition. The options are a fixed unspecified color, an id resolved
 * through ThemeColors.getColor with 0 as its third argument, or a color resource read through
 * ContextCompat. Callers read the result through the color property or the color() function, and
 * both simply call provideColor. As a result every read happens inside a composable and follows
 * LocalContext.current. The singleton objects hold only an id, so one provider can be shared
 * anywhere.
 */
package app.ui.theme

import android.content.Context
import androidx.annotation.ColorRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import app.codes.CodeTableA
import app.codes.CodeTableB
import themecolor.ThemeColors
import res.R

/**
 * Supplies a color that is resolved during composition.
 */
sealed class ColorProvider {
    /**
     * These are fixed opaque colors written as 0xAARRGGBB literals. Unlike the providers below,
     * they do not depend on theme or context.
     */
    companion object {
        val LIGHT_BG = Color(0xFFFFFFFF)
        val LIGHT_HOVER_BG = Color(0xFFE0E0E0)
        val LIGHT_TITLE_TEXT = Color(0xFF202020)
        val LIGHT_NOBLE_TEXT = Color(0xFF666666)
        val BLUE_PRIMARY_COLOR = Color(0xFF1E5AA0)
        val LIGHT_INTERACTION_BG = Color(0xFF9E9E9E)
        val LIGHT_BG_VIVID = Color(0xFFB3B3B3)
    }

    @Composable
    abstract fun provideColor(): Color

    /**
     * This getter and color() below both forward to provideColor with no caching, so each read
     * resolves again against the current context.
     */
    val color: Color
        @Composable get() = provideColor()

    @Composable
    fun color(): Color = provideColor()

    object UnspecifiedColor : ColorProvider() {
        @Composable
        override fun provideColor(): Color = Color.Unspecified
    }

    sealed class ResourceColor(
        private val resId: Int
    ) : ColorProvider() {

        object ResourceColorPrimary : ResourceColor(CodeTableA.codeA)
        object ResourceColorSecondary : ResourceColor(CodeTableA.codeB)
        object ResourceColorTertiary : ResourceColor(CodeTableA.codeC)
        object ResourceColorSurface : ResourceColor(CodeTableA.codeD)
        object ResourceColorError : ResourceColor(CodeTableA.codeE)

        /**
         * This is the non-composable form of the lookup, for code that holds a Context outside
         * composition. It returns the raw Int that provideColor wraps in Color. Because
         * provideColor does its own lookup instead of calling this, an override here does not
         * change the composed color.
         */
        open fun resolveColor(
            context: Context
        ): Int = ThemeColors.getColor(
            context,
            resId,
            0
        )

        @Composable
        override fun provideColor(): Color {
            return Color(ThemeColors.getColor(LocalContext.current, resId, 0))
        }
    }

    /**
     * Each colorId is a color resource id. ContextCompat.getColor resolves it against the
     * context's current configuration, such as night-mode qualifiers, and throws
     * Resources.NotFoundException if the id does not exist.
     */
    sealed class ThemeResourceColor(
        @ColorRes private val colorId: Int
    ) : ColorProvider() {

        object ThemeColorOptionA : ThemeResourceColor(CodeTableB.colorOptionA)
        object ThemeColorOptionB : ThemeResourceColor(CodeTableB.colorOptionB)
        object ThemeColorOptionC : ThemeResourceColor(CodeTableB.colorOptionC)
        object ThemeColorOptionD : ThemeResourceColor(CodeTableB.colorOptionD)
        object ThemeColorOptionE : ThemeResourceColor(CodeTableB.colorOptionE)
        object ThemeColorOptionF : ThemeResourceColor(CodeTableB.colorOptionF)
        object ThemeColorOptionG : ThemeResourceColor(CodeTableB.colorOptionG)
        object ThemeColorOptionH : ThemeResourceColor(CodeTableB.colorOptionH)
        object ThemeColorOptionI : ThemeResourceColor(CodeTableB.colorOptionI)
        object ThemeColorOptionJ : ThemeResourceColor(CodeTableB.colorOptionJ)
        object ThemeColorOptionK : ThemeResourceColor(CodeTableB.colorOptionK)
        object ThemeColorOptionL : ThemeResourceColor(CodeTableB.colorOptionL)
        object ThemeColorOptionM : ThemeResourceColor(CodeTableB.colorOptionM)
        object ThemeColorOptionN : ThemeResourceColor(CodeTableB.colorOptionN)
        object ThemeColorOptionO : ThemeResourceColor(CodeTableB.colorOptionN)
        object ThemeColorOptionP : ThemeResourceColor(CodeTableB.colorOptionP)
        object ThemeColorOptionQ : ThemeResourceColor(CodeTableB.colorOptionQ)
        object ThemeColorOptionR : ThemeResourceColor(CodeTableB.colorOptionR)
        object ThemeColorOptionS : ThemeResourceColor(CodeTableB.colorOptionS)
        object ThemeColorOptionT : ThemeResourceColor(CodeTableB.colorOptionT)
        object ThemeColorOptionU : ThemeResourceColor(CodeTableB.colorOptionU)
        object ThemeColorOptionV : ThemeResourceColor(CodeTableB.colorOptionV)
        object ThemeColorOptionW : ThemeResourceColor(CodeTableB.colorOptionW)
        object ThemeColor2 : ThemeResourceColor(CodeTableB.colorTheme2)
        object ThemeColor67 : ThemeResourceColor(CodeTableB.colorTheme67)
        /**
         * From here on, ids come from R.color directly, and several objects share one id. For
         * example, Background, Surface, FilterBarBackground, LightBar and SelectedTabText all read
         * wealth_color_code_d, so they always resolve to the same color.
         */
        object ThemeColorScrim : ThemeResourceColor(R.color.wealth_color_option_a)
        object Primary : ThemeResourceColor(R.color.wealth_color_code_a)
        object Background : ThemeResourceColor(R.color.wealth_color_code_d)
        object Surface : ThemeResourceColor(R.color.wealth_color_code_d)
        object Line : ThemeResourceColor(R.color.wealth_color_theme_2)
        object Divider : ThemeResourceColor(R.color.wealth_color_theme_2)
        object Disabled : ThemeResourceColor(R.color.wealth_color_option_t)
        object TextSecondary : ThemeResourceColor(R.color.wealth_color_option_k)
        object FilterBarBackground : ThemeResourceColor(R.color.wealth_color_code_d)
        object ListBackground : ThemeResourceColor(R.color.wealth_color_theme_2)
        object TabBackground : ThemeResourceColor(R.color.wealth_color_theme_2)
        object TabText : ThemeResourceColor(R.color.wealth_color_option_a)
        object SelectedTabBackground : ThemeResourceColor(R.color.wealth_color_code_a)
        object SelectedTabText : ThemeResourceColor(R.color.wealth_color_code_d)
        object DarkBar : ThemeResourceColor(R.color.wealth_color_option_a)
        object LightBar : ThemeResourceColor(R.color.wealth_color_code_d)

        @Composable
        override fun provideColor(): Color {
            return Color(
                ContextCompat.getColor(
                    LocalContext.current,
                    colorId
                )
            )
        }
    }
}
