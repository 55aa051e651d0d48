package strings

/**
 * Titles of the article list page (hidden-text holder: each text is made from its name here).
 */
object ArticleListStrings {
    fun wealthNeedsTitle(): String = "ArticleListStrings.wealthNeedsTitle"

    fun marketViewsTitle(): String = "ArticleListStrings.marketViewsTitle"
}
