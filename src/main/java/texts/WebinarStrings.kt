package texts

/**
 * Texts of the webinars section (hidden-text holder: each text is made from its name here).
 */
object WebinarStrings {
    fun title(): String = "WebinarStrings.title"

    fun subtitle(): String = "WebinarStrings.subtitle"
}
