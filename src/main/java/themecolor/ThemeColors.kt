package themecolor

import android.content.Context
import androidx.core.content.ContextCompat

/**
 * Resolves a colour resource of the given context; the last argument is the theme variant (0: default).
 */
object ThemeColors {
    fun getColor(context: Context, resId: Int, variant: Int): Int = ContextCompat.getColor(context, resId)
}
