package texts.notice

/**
 * Texts of the pre-login notice (hidden-text holder: each text is made from its name here).
 */
object PreLoginText {
    const val title = "PreLoginText.title"
    const val description = "PreLoginText.description"
}
