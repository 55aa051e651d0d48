package theme

import androidx.compose.ui.graphics.Color

/**
 * Colours of the invite (popup page) theme.
 */
object InviteTheme {
    enum class Colors(val color: Color) {
        Primary(Color(0xFFFFFFFF)),
        Secondary(Color(0xFF0473EA)),
        Disabled(Color(0xFFE0E0E0)),
    }
}
