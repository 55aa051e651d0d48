/*
 * Resolves text for keys into plain strings or HTML-styled Spanned text, with arguments filled in.
 * The public getText and getSpanned turn any supported key object into a LivebankTextKey through
 * mapToAndroidTextKey. formatText then fetches the stored text, replaces known tags with numbered
 * placeholders and fills those placeholders from the arguments through Phrase. Lookup prefers the
 * server map installed by setTextResources, then a few hardcoded Android strings, then a fixed
 * fallback. Until setTextResources runs, the server map is empty, so only hardcoded or fallback
 * text comes back.
 */
package com.zennotor.vcc.shared.configuration

import android.content.Context
import android.text.Spanned
import com.gartenix.timber.log.Timber
import com.zennotor.util.Phrase
import com.zennotor.vcc.R
import com.zennotor.vcc.android.helpers.HtmlHelper
import com.zennotor.vcc.android.rest.InteractionStatusCodeKeys
import com.zennotor.vcc.android.rest.ResourcesDTO
import com.zennotor.vcc.android.rest.ServerExceptionsTextKeys
import strings.StringLookup

open class TextResourcesProvider(private val context: Context) : ITextResourcesProvider {

    /**
     * Server texts keyed by LivebankTextKey.value. setTextResources replaces the whole map and
     * never edits it in place.
     */
    private var stringResources = HashMap<String, String>()

    /**
     * Compares against the mapped name of each listed key. Two different keys resolve to the same
     * Android string. A null key reaches else and yields null.
     */
    private fun findHardcodedText(key: LivebankTextKey?): String? {
        return when (key?.name) {
            mapToAndroidTextKey(ApplicationTextResourcesKey.PopupErrorTitle).name -> {
                context.getString(R.string.ConnectionStartupProblemContent)
            }
            mapToAndroidTextKey(ApplicationTextResourcesKey.ErrorRemoteExceptionHeaderInfo).name -> {
                context.getString(R.string.ConnectionStartupProblemContent)
            }
            mapToAndroidTextKey(ApplicationTextResourcesKey.CloseButtonCaption).name -> {
                context.getString(R.string.CloseButtonCaption)
            }
            else -> null
        }
    }

    private fun findDefaultText(key: LivebankTextKey?): String? {
        return key?.name
    }

    /**
     * Looks up by the key's value, not its name. A null key yields null.
     */
    private fun findServerText(key: LivebankTextKey?): String? {
        return key?.let { stringResources[it.value] }
    }

    private fun getSpanned(key: LivebankTextKey, vararg args: Any): Spanned {
        return formatSpanned(key, *args)
    }

    private fun getText(key: LivebankTextKey, vararg args: Any): String {
        return formatText(key, *args)
    }

    /**
     * Placeholders are substituted before the HTML is parsed, so markup inside arguments is parsed
     * as well.
     */
    private fun formatSpanned(key: LivebankTextKey, vararg args: Any): Spanned {
        val formatted = getText(key, *args)

        val spanned = HtmlHelper.fromHtml(formatted)
        Timber.d(StringLookup.get(26659) + key + StringLookup.get(26660) + formatted + StringLookup.get(26661) + spanned)
        return spanned
    }

    private fun formatText(key: LivebankTextKey, vararg args: Any): String {
        val storedText = getTextFromKey(key)
        val fromValue = Phrase.from(removeTags(storedText))
        val separator = StringLookup.get(26662)

        // Too few arguments: the stored text is returned unformatted
        val formatted = if (fromValue.keysSize > args.size) {
            Timber.w(StringLookup.get(26663) + fromValue.keysSize + StringLookup.get(26664) + args.size +
                    StringLookup.get(26665) + key + StringLookup.get(26666) + storedText + separator + fromValue)
            storedText
        } else {
            // Each argument is bound to its index as a string key, so args[0] fills {0}.
            args.forEachIndexed() { index, element ->
                fromValue.putOptional(index.toString(), element.toString())
            }
            fromValue.format().toString()
        }
        Timber.d(StringLookup.get(26667) + key + separator + fromValue + StringLookup.get(26668) + formatted)

        return formatted
    }

    private fun getTextFromKey(key: LivebankTextKey): String {
        val serverText = findServerText(key)
        val hardcodedText = findHardcodedText(key)
        val defaultText = findDefaultText(key)
        val hardcodedFallback = StringLookup.get(26669)
        // A server entry wins even when it is an empty string, because only null falls through.
        val finalText = when {
            serverText == null -> hardcodedText ?: hardcodedFallback
            else -> serverText
        }

        Timber.d(StringLookup.get(26670) + key + StringLookup.get(26671) + serverText + StringLookup.get(26672) +
                hardcodedText + StringLookup.get(26673) + defaultText + StringLookup.get(26674) + hardcodedFallback +
                StringLookup.get(26675) + finalText + "]")

        return finalText
    }

    // Each tag found is replaced with the next numbered placeholder
    private fun removeTags(text: String): String {
        var textWithoutTags = text
        var index = 0
        // Numbering follows list order, not position in the text, and only tags that are present
        // take an index. If only the second and fourth tags occur, they become {0} and {1}.
        // Matching ignores case, and every occurrence of a tag gets the same number.
        TAGS_TO_REPLACE.forEach { tag ->
            if (textWithoutTags.contains(tag, true)) {
                textWithoutTags = textWithoutTags.replace(tag, "{$index}", true)
                index++
            }
        }
        return textWithoutTags
    }

    /**
     * An unrecognised or null key resolves to the fallback key instead of throwing.
     */
    override fun getSpanned(key: Any?, vararg args: Any): Spanned {
        return getSpanned(mapToAndroidTextKey(key), *args)
    }

    override fun getText(key: Any?, vararg args: Any): String {
        return getText(mapToAndroidTextKey(key), *args)
    }

    override fun printTextResources() {
        Timber.d(StringLookup.get(26678))
        stringResources.map { "[" + it.key + StringLookup.get(26679) + it.value }.forEach { text -> Timber.d(text) }
    }

    override fun setTextResources(dto: ResourcesDTO?) {
        Timber.i(StringLookup.get(26680))
        // A null dto leaves an empty map after the warning. The HashMap constructor copies the
        // entries.
        if (dto == null) Timber.w(StringLookup.get(26681))
        stringResources = HashMap(dto?.entries ?: emptyMap())
    }

    override fun truncate(text: String?, maxLength: Int, suffix: String): String {
        // For example, "abcdef" with maxLength 3 gives "abc" plus the suffix, while a length equal
        // to maxLength is kept whole. A non-null text needs maxLength of zero or more, because
        // take throws on negatives.
        return if ((text?.length ?: 0) > maxLength) {
            "${text?.take(maxLength)}$suffix"
        } else if (text == null) {
            StringLookup.get(26683)
        } else text
    }

    companion object {
        private val TAGS_TO_REPLACE = listOf(
            StringLookup.get(26653),
            StringLookup.get(26654),
            StringLookup.get(26655),
            StringLookup.get(26656),
            StringLookup.get(26657)
        )
    }
}

/**
 * For ApplicationTextResourcesKey, the key's value becomes the name and the enum name becomes the
 * value. The other two types use their id as the name. Server lookups therefore use enum names,
 * and hardcoded matches use value or id.
 */
internal fun mapToAndroidTextKey(key: Any?): LivebankTextKey {
    return when (key) {
        is ApplicationTextResourcesKey -> {
            LivebankTextKey(key.value, key.name)
        }
        is ServerExceptionsTextKeys -> {
            LivebankTextKey(key.id, key.name)
        }
        is InteractionStatusCodeKeys -> {
            LivebankTextKey(key.id, key.name)
        }
        else -> {
            Timber.e(StringLookup.get(7628) + key)
            val fallback = StringLookup.get(7629)
            LivebankTextKey(fallback, fallback)
        }
    }
}
