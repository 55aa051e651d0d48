package strings

/**
 * Texts of the invest screens (hidden-text holder: each text is made from its name here).
 */
object InvestStrings {
    const val DiscoverMore = "InvestStrings.DiscoverMore"
    const val ViewAll = "InvestStrings.ViewAll"
    const val articleFiltersTitle = "InvestStrings.articleFiltersTitle"
    const val confirmLabel = "InvestStrings.confirmLabel"
    const val resetLabel = "InvestStrings.resetLabel"
}
