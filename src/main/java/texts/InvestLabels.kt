package texts

/**
 * Labels of the invest home sections (hidden-text holder: each text is made from its name here).
 */
class InvestLabels private constructor() {
    fun marketViewsTitle(): String = "InvestLabels.marketViewsTitle"

    companion object {
        val instance = InvestLabels()
    }
}
