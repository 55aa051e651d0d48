package labels

/**
 * Texts of the empty article list (hidden-text holder: each text is made from its name here).
 */
object EmptyListStrings {
    fun filteredTitle(): String = "EmptyListStrings.filteredTitle"

    fun filteredDescription(): String = "EmptyListStrings.filteredDescription"

    fun emptyMessage(): String = "EmptyListStrings.emptyMessage"

    fun clearFilterLabel(): String = "EmptyListStrings.clearFilterLabel"
}
