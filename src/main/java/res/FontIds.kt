package res

/**
 * Font resource ids of the app typography (one placeholder font here).
 */
object FontIds {
    val regularFont = R.font.wealth_placeholder_font
    val alternateFont = R.font.wealth_placeholder_font
    val accentFont = R.font.wealth_placeholder_font
}
