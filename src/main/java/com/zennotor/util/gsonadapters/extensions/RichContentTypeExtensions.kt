/*
 * Builds a text form of a RichContentElement by placing its title and payload between fixed
 * looked-up strings, and maps a JSON type name to a RichContentType by replacing characters and
 * then comparing case-insensitively, with Unknown as the fallback.
 */
package com.zennotor.util.gsonadapters.extensions

import com.gartenix.timber.log.Timber
import com.zennotor.vcc.android.rest.RichContentElement
import com.zennotor.vcc.android.rest.RichContentType
import strings.StringLookup

fun RichContentElement.toJson() =
    "${StringLookup.get(25580)}$title${StringLookup.get(25581)}$payload${StringLookup.get(25582)}"

fun findRichContentTypeEnum(jsonValue: String): RichContentType {
    val separator = StringLookup.get(25572)
    try {
        RichContentType.values().forEach { enumValue ->
            val enumName = enumValue.toString()
            val jsonName = jsonValue.replace(StringLookup.get(25574), StringLookup.get(25575))
            if (enumName.equals(jsonName, true)) {
                Timber.d("${StringLookup.get(25576)}$jsonValue$separator$enumValue")
                return enumValue
            }
        }
    } catch (e: Exception) {
        Timber.e(e, StringLookup.get(25577))
    }
    // Reached when no constant matches or when iteration throws; both cases return Unknown, so
    // callers never get null.
    Timber.w("${StringLookup.get(25578)}$jsonValue$separator${RichContentType.Unknown}")
    return RichContentType.Unknown
}
