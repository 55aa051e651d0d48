package com.zennotor.vcc.android.helpers

import java.util.regex.Pattern
import strings.StringLookup

object HyperlinkHelper {
    val URL_PATTERN: Pattern =
        Pattern.compile(StringLookup.get(15001))

    val URL_PATTERN_HTML: Pattern = Pattern.compile(StringLookup.get(15003))

    /**
     * Returns an empty list for null input or when nothing matches; otherwise every match of the
     * pattern, in text order.
     */
    fun getAllHyperLinks(input: String?): List<String> {
        var hyperLinks: List<String> = listOf()

        if (input != null) {
            val list = mutableListOf<String>()
            hyperLinks = list
            val matcher = URL_PATTERN.matcher(input)
            while (matcher.find()) {
                list.add(matcher.group())
            }
        }

        return hyperLinks
    }

    /**
     * Returns group 2 first and group 1 second, both trimmed; null input or no match yields the
     * default string in both slots.
     */
    fun getHyperLinkFromHtml(input: String?): Pair<String, String> {
        val defaultString = StringLookup.get(15005)
        return if (input != null) {
            val matcher = URL_PATTERN_HTML.matcher(input)
            if (matcher.find()) {
                matcher.group(2)
                    .trim() to matcher.group(1)
                    .trim()
            } else {
                defaultString to defaultString
            }
        } else {
            defaultString to defaultString
        }
    }

    /**
     * Counts the matches of the pattern in the input; null input gives zero.
     */
    fun getMatchCount(input: String?) = if (input != null) {
        val matcher = URL_PATTERN.matcher(input)
        var count = 0
        while (matcher.find()) count++
        count
    } else {
        0
    }
}
