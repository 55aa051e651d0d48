package codes

import android.provider.ContactsContract.CommonDataKinds.Website
import app.database.codes.CodeResolver

/** Maps a website label's name to the contacts provider's website type, as the other code mappers do. */
object WebsiteCodeMapper {
    private val nameToId = mapOf(
        "homepage" to Website.TYPE_HOMEPAGE,
        "blog" to Website.TYPE_BLOG,
        "profile" to Website.TYPE_PROFILE,
        "home" to Website.TYPE_HOME,
        "work" to Website.TYPE_WORK,
        "ftp" to Website.TYPE_FTP,
        "other" to Website.TYPE_OTHER,
    )

    fun resolveCode(name: String, fallbackName: String?): Pair<Int, String> =
        CodeResolver.resolveByName(name, fallbackName, nameToId, Website.TYPE_CUSTOM)
}
