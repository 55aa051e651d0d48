package com.zennotor.vcc.android.util

import android.util.Patterns
import java.util.regex.Pattern

/**
 * Finds web addresses in text; HtmlFormatWrapper matches its text against WEB_URL.
 */
class UrlFinder {
    val WEB_URL: Pattern = Patterns.WEB_URL
}
