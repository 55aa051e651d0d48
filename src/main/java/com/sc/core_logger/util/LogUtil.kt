/*
 * Helpers for building log tags and checking URLs.
 */
package com.sc.core_logger.util

import androidx.core.util.PatternsCompat

object LogUtil {
/**
 * Cuts the class's simple name to 23 characters; anonymous classes have an empty simple name,
 * which gives an empty tag.
 */
fun tagFor(what: Any): String = truncate(what.javaClass.simpleName, 23)

// Checks a non-empty string against PatternsCompat's web URL pattern.
fun isWebUrl(what: String?): Boolean {
    if (!what.isNullOrEmpty()) {
        return PatternsCompat.WEB_URL.matcher(what).matches()
    }
    return false
}

fun truncate(what: String, limit: Int): String {
    if (what.length > limit) {
        tagFor(what)
        return what.substring(0, limit)
    }
    return what
}
}
