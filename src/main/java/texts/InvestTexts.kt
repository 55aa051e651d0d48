package texts

/**
 * Texts of the invest share menu (hidden-text holder: each text is made from its name here).
 */
object InvestTexts {
    object Share {
        const val title = "InvestTexts.Share.title"
        const val weChat = "InvestTexts.Share.weChat"
        const val weChatMoment = "InvestTexts.Share.weChatMoment"
    }
}
