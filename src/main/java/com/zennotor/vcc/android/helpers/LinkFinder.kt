/*
 * Finds matches of a single compiled pattern in text, lists them in order, and strips them to test
 * whether anything else remains. The singleton keeps the matcher from the latest hasLink call in a
 * shared field, so calls on it share that state.
 */
package com.zennotor.vcc.android.helpers

import com.gartenix.javax.inject.Inject
import com.gartenix.javax.inject.Singleton
import java.util.regex.Matcher
import java.util.regex.Pattern
import strings.StringLookup

@Singleton
class LinkFinder @Inject constructor() {
    private val hrefPattern = Pattern.compile(StringLookup.get(28064))

    private lateinit var hrefMatcher: Matcher

    fun findLinksInText(text: String): Pair<String, List<String>> {
        hasLink(text)

        val allLinks = mutableListOf<String>()
        hrefPattern.toRegex().findAll(text)
            .forEach { linkMatch ->
                allLinks.add(linkMatch.value)
            }
        return text to allLinks
    }

    fun hasLink(text: String): Boolean {
        hrefMatcher = hrefPattern.matcher(text)
        return hrefMatcher.find()
    }

    fun hasOnlyLink(text: String): Boolean {
        val stripperString = stripFromLinks(text)
        return stripperString.isBlank()
    }

    fun stripFromLinks(text: String): String {
        // Each match is replaced with a fixed string in turn, and replace covers every occurrence,
        // so duplicate links are removed on their first pass.
        return findLinksInText(text).second.fold(text) { stripped, link ->
            stripped.replace(link, StringLookup.get(28072))
        }
    }
}
