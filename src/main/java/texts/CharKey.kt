package texts

/**
 * Texts of the article list's filter groups and errors (hidden-text holder: each text is made from its name here).
 */
object CharKey {
    fun wealthNeedsTitle(): String = "CharKey.wealthNeedsTitle"

    fun typesTitle(): String = "CharKey.typesTitle"

    fun tagsTitle(): String = "CharKey.tagsTitle"

    fun categoriesTitle(): String = "CharKey.categoriesTitle"

    fun errorMessage(): String = "CharKey.errorMessage"
}
