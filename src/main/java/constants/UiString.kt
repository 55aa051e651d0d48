package constants

/**
 * Texts of the article detail's expandable description (hidden-text holder: each text is made from its name here).
 */
object UiString {
    const val collapseText = "UiString.collapseText"
    const val expandText = "UiString.expandText"
}
