package localization

import java.util.Locale

/** The languages the HKE screens offer. */
object LanguageCode {
    fun chinese(): Locale = Locale.TRADITIONAL_CHINESE

    fun english(): Locale = Locale.ENGLISH

    /** The language whose titles are set in the smaller size. */
    fun smallTitleCode(): Locale = english()
}
