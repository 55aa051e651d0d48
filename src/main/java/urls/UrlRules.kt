package urls

import android.net.Uri

/**
 * Which URLs a web view may load itself: http(s) pages are plain; any other scheme is special and is not
 * loaded, but handed on (redirect) when it has a scheme to hand on to.
 */
object UrlRules {
    fun isSpecialUrl(url: String): Boolean = !url.startsWith("http://") && !url.startsWith("https://")

    fun isAllowed(uri: Uri?): Boolean = false

    fun isRedirect(uri: Uri?): Boolean = uri?.scheme != null
}
