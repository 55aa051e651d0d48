/*
 * Turns markup text into a styled Spanned in three passes. Each supported tag pair gets its span
 * over the matched range before its tags are deleted. Link markup is then replaced by its text.
 * Last, bare web addresses get URLSpans. hasUrl and extractUrls use UrlFinder's WEB_URL, not the
 * platform pattern used while building spans.
 */
package com.zennotor.vcc.android.util

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.CharacterStyle
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import android.util.Pair
import android.util.Patterns
import java.util.Stack
import java.util.regex.Pattern
import strings.StringLookup

class HtmlFormatWrapper : IHtmlFormatWrapper {

    /**
     * For element u, openingElement is "<u>". The closing form and the regex pieces come from
     * looked-up strings.
     */
    data class SupportedTag(
        val element: String,
        val span: CharacterStyle
    ) {
        val openingElement: String get() = "<$element>"
        val closingElement: String get() = StringLookup.get(22452) + element + ">"
        val regex: String get() = StringLookup.get(22453) + openingElement + StringLookup.get(22454) + closingElement
    }

    /**
     * Each tag instance holds one span object; every match is styled with a distinct wrapper of it.
     */
    private val supportedTags = listOf(
        SupportedTag(StringLookup.get(8067), StyleSpan(Typeface.BOLD)),
        SupportedTag(StringLookup.get(8068), UnderlineSpan()),
        SupportedTag(StringLookup.get(8069), StyleSpan(Typeface.ITALIC))
    )

    private val hrefPattern : Pattern = Pattern.compile(StringLookup.get(8070))
    private val urlPattern : Pattern = Patterns.WEB_URL
    private val newLineRegex: Regex = Regex(StringLookup.get(8071))
    private val lineSeparator = System.getProperty(StringLookup.get(8072))
    private val urlFinder = UrlFinder()

    override fun fromHtml(html: Spanned): Spanned {
        // Only the plain text is reparsed, so spans already on the input are dropped.
        return fromHtml(html.toString())
    }

    override fun fromHtml(html: String): Spanned {
        return makeSpannable(html)
    }

    override fun hasUrl(text: CharSequence): Boolean {
        // This is true if any address appears anywhere in the text.
        return urlFinder.WEB_URL.matcher(text).find()
    }

    override fun extractUrls(text: CharSequence): List<String> {
        // Matches are returned in order with duplicates kept, and the list is empty when none are
        // found.
        val matcher = urlFinder.WEB_URL.matcher(text)
        return mutableListOf<String>().apply {
            while (matcher.find()) {
                add(matcher.group())
            }
        }
    }

    /**
     * Deletes every match of pattern. The matcher is reset after each deletion, since the text
     * behind it has shifted, and resumes where the deleted match began.
     */
    private fun SpannableStringBuilder.deleteAll(pattern: Pattern) {
        val matcher = pattern.matcher(this)
        while (matcher.find()) {
            val start = matcher.start()
            delete(start, matcher.end())
            matcher.reset(this).region(start, length)
        }
    }

    private fun makeSpannable(text: String): SpannableStringBuilder {
        // Newlines are normalised before the builder exists, so every offset below refers to the
        // final text.
        val htmlString = text.replace(newLineRegex, lineSeparator)
        val spannable = SpannableStringBuilder(htmlString)

        supportedTags.forEach { htmlTag ->

            Pattern.compile(htmlTag.regex).let {
                val matcher = it.matcher(spannable)
                val matches = Stack<Pair<Int, Int>>()
                // All offsets are gathered before any span is set, and spans are then applied in
                // reverse order of finding.
                while (matcher.find()) matches.push(Pair(matcher.start(), matcher.end()))
                while (matches.isNotEmpty()) {
                    val match = matches.pop()
                    spannable.setSpan(CharacterStyle.wrap(htmlTag.span), match.first, match.second, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                }
            }

            val elementGroup = StringLookup.get(8076)
            // Tags are deleted only after the spans are set. Spans shift with deletions in a
            // SpannableStringBuilder, so the styled ranges keep covering the inner text.
            spannable.deleteAll(Pattern.compile(elementGroup + htmlTag.openingElement))
            spannable.deleteAll(Pattern.compile(elementGroup + htmlTag.closingElement))
        }

        hrefPattern.matcher(spannable).let { matcher ->
            while (matcher.find()) {
                // Group 1 supplies the link target and group 2 the visible text that replaces the
                // whole match.
                spannable.setSpan(URLSpan(matcher.group(1)), matcher.start(2), matcher.end(2), Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                val start = matcher.start()
                val linkText = matcher.group(2)
                spannable.replace(start, matcher.end(), linkText)
                // The reset is needed because the length changed. The region restarts after the
                // inserted text, so that text is not scanned again.
                matcher.reset(spannable).region(start + linkText.length, spannable.length)
            }
        }

        // This runs on text already stripped of tags and link markup, and each address found is
        // linked to its own text.
        urlPattern.matcher(spannable).let { matcher ->
            while (matcher.find()) {
                spannable.setSpan(URLSpan(matcher.group()), matcher.start(), matcher.end(), Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            }
        }

        return spannable
    }
}
