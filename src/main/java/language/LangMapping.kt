package language

/**
 * Language of the invest data last set (the lang field of the page data or market views).
 */
object LangMapping {
    var lang: String? = null
        private set

    fun updateLang(lang: String) {
        this.lang = lang
    }
}
