/*
 * Turns typed emoticon text in chat messages into inline images. On first use, the init block
 * fills two tables from strings fetched by id from StringLookup. One table maps a literal-text
 * pattern to a drawable resource. The other maps a tag to the emoticon text it stands for.
 * getSmiledText copies the given text into a new Spannable and has addSmiles lay an ImageSpan over
 * every pattern match; convertEmoticonTags rewrites tags into emoticon text, which getSmiledText
 * can then turn into images.
 */
package com.zennotor.vcc.android.activities.fragments.chat

import android.content.Context
import android.text.Spannable
import android.text.style.ImageSpan
import com.zennotor.vcc.R
import strings.StringLookup
import java.util.regex.Pattern

object TextEmoticonDecorator {

    /**
     * The shared platform factory; each getSmiledText call gets a fresh Spannable from it, so the
     * caller's text is never edited.
     */
    private val spannableFactory = Spannable.Factory.getInstance()
    /**
     * Maps a compiled pattern to a drawable resource id. Pattern does not override equals, so the
     * same text added twice becomes two keys. HashMap iteration order is unspecified, so addSmiles
     * visits the patterns in no fixed order.
     */
    private val emoticons = HashMap<Pattern, Int>()
    /**
     * Maps a tag to the emoticon text it is replaced with. It is filled only in the later groups
     * of init, where each tag's value is the very string also registered as a pattern.
     */
    private val emoticonTags = HashMap<String, String>()

    /**
     * Runs once, on first access to the object, so both maps are full before any public method
     * reads them. Each addPattern call uses whatever drawableId was set last, so a pattern belongs
     * to the group above it; moving a line moves that pattern to another image.
     */
    init {
        var pattern: String? = null
        var drawableId = 0
        drawableId = R.drawable.neutral
        addPattern(emoticons, StringLookup.lookup(18031), drawableId)
        addPattern(emoticons, StringLookup.lookup(18032), drawableId)
        addPattern(emoticons, StringLookup.lookup(18033), drawableId)
        addPattern(emoticons, StringLookup.lookup(18034), drawableId)

        // tongue
        drawableId = R.drawable.smile_tongue
        addPattern(emoticons, StringLookup.lookup(18035), drawableId)
        addPattern(emoticons, StringLookup.lookup(18036), drawableId)
        addPattern(emoticons, StringLookup.lookup(18037), drawableId)
        addPattern(emoticons, StringLookup.lookup(18038), drawableId)
        addPattern(emoticons, StringLookup.lookup(18039), drawableId)
        addPattern(emoticons, StringLookup.lookup(18040), drawableId)
        addPattern(emoticons, StringLookup.lookup(18041), drawableId)
        addPattern(emoticons, StringLookup.lookup(18042), drawableId)

        // kiss
        drawableId = R.drawable.kiss
        addPattern(emoticons, StringLookup.lookup(18043), drawableId)
        addPattern(emoticons, StringLookup.lookup(18044), drawableId)
        addPattern(emoticons, StringLookup.lookup(18045), drawableId)
        addPattern(emoticons, StringLookup.lookup(18046), drawableId)

        // happy
        drawableId = R.drawable.smile
        addPattern(emoticons, StringLookup.lookup(18047), drawableId)
        addPattern(emoticons, StringLookup.lookup(18048), drawableId)

        drawableId = R.drawable.smile_wink
        addPattern(emoticons, StringLookup.lookup(18049), drawableId)
        addPattern(emoticons, StringLookup.lookup(18050), drawableId)

        // sad
        drawableId = R.drawable.sad
        addPattern(emoticons, StringLookup.lookup(18051), drawableId)
        addPattern(emoticons, StringLookup.lookup(18052), drawableId)

        drawableId = R.drawable.happy
        addPattern(emoticons, StringLookup.lookup(18053), drawableId)
        addPattern(emoticons, StringLookup.lookup(18054), drawableId)
        addPattern(emoticons, StringLookup.lookup(18055), drawableId)
        addPattern(emoticons, StringLookup.lookup(18056), drawableId)

        // heart
        drawableId = R.drawable.happy_heart
        addPattern(emoticons, StringLookup.lookup(18057), drawableId)

        drawableId = R.drawable.shocked
        addPattern(emoticons, StringLookup.lookup(18058), drawableId)
        addPattern(emoticons, StringLookup.lookup(18059), drawableId)
        addPattern(emoticons, StringLookup.lookup(18060), drawableId)
        addPattern(emoticons, StringLookup.lookup(18061), drawableId)
        addPattern(emoticons, StringLookup.lookup(18062), drawableId)
        addPattern(emoticons, StringLookup.lookup(18063), drawableId)
        addPattern(emoticons, StringLookup.lookup(18064), drawableId)
        addPattern(emoticons, StringLookup.lookup(18065), drawableId)

        drawableId = R.drawable.heart
        addPattern(emoticons, StringLookup.lookup(18066), drawableId)

        drawableId = R.drawable.happy_crying
        addPattern(emoticons, StringLookup.lookup(18067), drawableId)

        drawableId = R.drawable.check
        addPattern(emoticons, StringLookup.lookup(18068), drawableId)

        drawableId = R.drawable.sad_crying
        addPattern(emoticons, StringLookup.lookup(18069), drawableId)
        addPattern(emoticons, StringLookup.lookup(18070), drawableId)
        addPattern(emoticons, StringLookup.lookup(18071), drawableId)

        drawableId = R.drawable.handshake
        addPattern(emoticons, StringLookup.lookup(18072), drawableId)

        drawableId = R.drawable.flying_money
        addPattern(emoticons, StringLookup.lookup(18073), drawableId)

        drawableId = R.drawable.cup
        // From here on, the same string goes into both maps, so a tag's replacement text is always
        // matched by a pattern and drawn as this group's image.
        pattern = StringLookup.lookup(18074)
        addPattern(emoticons, pattern, drawableId)
        emoticonTags[StringLookup.lookup(18094)] = pattern
        // Here the tag is stored before addPattern, unlike above; the order does not matter
        // because both calls use the same string.
        pattern = StringLookup.lookup(18075)
        emoticonTags[StringLookup.lookup(18095)] = pattern
        addPattern(emoticons, pattern, drawableId)

        drawableId = R.drawable.leaf
        pattern = StringLookup.lookup(18076)
        emoticonTags[StringLookup.lookup(18096)] = pattern
        addPattern(emoticons, pattern, drawableId)
        pattern = StringLookup.lookup(18077)
        emoticonTags[StringLookup.lookup(18097)] = pattern
        addPattern(emoticons, pattern, drawableId)
        pattern = StringLookup.lookup(18078)
        emoticonTags[StringLookup.lookup(18098)] = pattern
        addPattern(emoticons, pattern, drawableId)
        pattern = StringLookup.lookup(18079)
        emoticonTags[StringLookup.lookup(18099)] = pattern
        addPattern(emoticons, pattern, drawableId)

        drawableId = R.drawable.flowers
        pattern = StringLookup.lookup(18080)
        emoticonTags[StringLookup.lookup(18100)] = pattern
        addPattern(emoticons, pattern, drawableId)

        drawableId = R.drawable.medal
        pattern = StringLookup.lookup(18081)
        emoticonTags[StringLookup.lookup(18101)] = pattern
        addPattern(emoticons, pattern, drawableId)

        drawableId = R.drawable.sun
        pattern = StringLookup.lookup(18082)
        emoticonTags[StringLookup.lookup(18102)] = pattern
        addPattern(emoticons, pattern, drawableId)
        pattern = StringLookup.lookup(18083)
        emoticonTags[StringLookup.lookup(18103)] = pattern
        addPattern(emoticons, pattern, drawableId)
        pattern = StringLookup.lookup(18084)
        emoticonTags[StringLookup.lookup(18104)] = pattern
        addPattern(emoticons, pattern, drawableId)
        pattern = StringLookup.lookup(18085)
        emoticonTags[StringLookup.lookup(18105)] = pattern
        addPattern(emoticons, pattern, drawableId)

        drawableId = R.drawable.wedding
        pattern = StringLookup.lookup(18086)
        emoticonTags[StringLookup.lookup(18106)] = pattern
        addPattern(emoticons, pattern, drawableId)
        pattern = StringLookup.lookup(18087)
        emoticonTags[StringLookup.lookup(18107)] = pattern
        addPattern(emoticons, pattern, drawableId)

        drawableId = R.drawable.christmas_tree
        pattern = StringLookup.lookup(18088)
        emoticonTags[StringLookup.lookup(18108)] = pattern
        addPattern(emoticons, pattern, drawableId)

        drawableId = R.drawable.champagne
        pattern = StringLookup.lookup(18089)
        emoticonTags[StringLookup.lookup(18109)] = pattern
        addPattern(emoticons, pattern, drawableId)

        drawableId = R.drawable.birthday
        pattern = StringLookup.lookup(18090)
        emoticonTags[StringLookup.lookup(18110)] = pattern
        addPattern(emoticons, pattern, drawableId)

        drawableId = R.drawable.easter_egg
        pattern = StringLookup.lookup(18091)
        emoticonTags[StringLookup.lookup(18111)] = pattern
        addPattern(emoticons, pattern, drawableId)

        drawableId = R.drawable.ladybug
        pattern = StringLookup.lookup(18092)
        emoticonTags[StringLookup.lookup(18112)] = pattern
        addPattern(emoticons, pattern, drawableId)

        drawableId = R.drawable.winter
        pattern = StringLookup.lookup(18093)
        emoticonTags[StringLookup.lookup(18113)] = pattern
        addPattern(emoticons, pattern, drawableId)


    }

    /**
     * Quotes the text so that regex metacharacters in an emoticon match literally, and the whole
     * string becomes one fixed-text pattern.
     */
    private fun addPattern(map: MutableMap<Pattern, Int>, smile: String?, resource: Int) {
        val pattern = Pattern.compile(Pattern.quote(smile))
        map[pattern] = resource
    }

    /**
     * Unlike addPattern, this compiles the text as a regular expression, so metacharacters keep
     * their regex meaning and one entry can match several spellings.
     */
    private fun addRegexPattern(map: MutableMap<Pattern, Int>, smile: String?, resource: Int) {
        val pattern = Pattern.compile(smile)
        map[pattern] = resource
    }

    // Puts an image span on each match; image spans inside the match are replaced,
    // a match overlapping a span that reaches beyond it is left alone.
    private fun addSmiles(context: Context, spannable: Spannable): Boolean {
        var hasChanges = false
        for (entry in emoticons.entries) {
            val matcher = entry.key.matcher(spannable)
            while (matcher.find()) {
                var set = true
                // Because nested spans are replaced while wider ones block, the longer of two
                // nested emoticons wins in either visiting order. If a match at 0..2 was spanned
                // first, a later match at 0..3 removes that span and takes its place. If 0..3 came
                // first, the later 0..2 match finds a span reaching to 3 and sets nothing. For
                // partly overlapping matches, the one visited first keeps its span.
                for (span in spannable.getSpans(
                    matcher.start(),
                    matcher.end(), ImageSpan::class.java
                )) if (spannable.getSpanStart(span) >= matcher.start()
                    && spannable.getSpanEnd(span) <= matcher.end()
                ) spannable.removeSpan(
                    span
                ) else {
                    // One blocking span is enough to skip this match, so the check over the
                    // remaining spans stops here.
                    set = false
                    break
                }
                if (set) {
                    hasChanges = true
                    // EXCLUSIVE_EXCLUSIVE keeps text that is later inserted at either edge of the
                    // match outside the image span.
                    spannable.setSpan(
                        ImageSpan(context, entry.value),
                        matcher.start(),
                        matcher.end(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }
        // True if at least one image span was set during this call.
        return hasChanges
    }

    // Replaces each emoticon tag with the emoticon text it stands for.
    @JvmStatic
    fun convertEmoticonTags(text: String): String {
        var result = text
        for (entry in emoticonTags.entries) {
            // This is a literal, case-sensitive replace of every occurrence. Entries run in
            // HashMap order and each works on the previous result, so if one entry's replacement
            // text contained another tag, the outcome would depend on that order.
            result = result.replace(entry.key, entry.value, false)
        }
        return result
    }

    @JvmStatic
    fun getSmiledText(context: Context, text: CharSequence): Spannable {
        // Copies the text, along with any spans it already carries, into a new Spannable that
        // addSmiles then edits in place.
        val spannable = spannableFactory.newSpannable(text)
        addSmiles(context, spannable)
        return spannable
    }
}
