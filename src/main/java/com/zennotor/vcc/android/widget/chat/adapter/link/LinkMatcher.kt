/*
 * Searches chat text with a regex loaded through StringLookup and opens URLs through an Intent.
 * hasLink replaces the shared matcher, so findLinkInText reads the first match of the latest
 * search.
 */
package com.zennotor.vcc.android.widget.chat.adapter.link

import android.content.Context
import android.content.Intent
import android.net.Uri

import java.util.regex.Matcher
import java.util.regex.Pattern

import zq.StringLookup

class LinkMatcher {
    private val hrefPattern = Pattern.compile(StringLookup.lookup(0x4CCD))
    private lateinit var hrefMatcher: Matcher

    /**
     * Text must contain a match, because Matcher.group throws IllegalStateException after a failed
     * find.
     */
    fun findLinkInText(text: String): LinkInfo {
        hasLink(text)
        // Group 2 becomes the title and group 1 the URL.
        return LinkInfo(hrefMatcher.group(2).trim(), hrefMatcher.group(1).trim())
    }

    fun hasLink(text: String): Boolean {
        hrefMatcher = hrefPattern.matcher(text)
        return hrefMatcher.find()
    }

    fun openUrl(context: Context, url: String) {
        val uri = Uri.parse(url)
        val intent = Intent(StringLookup.lookup(0x4CD7), uri)
        context.startActivity(intent)
    }
}
