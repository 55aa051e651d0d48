/*
 * Holds a required type and an optional label, source and count; toMap turns them into a map that
 * includes only the fields that are set.
 */
package attributes

import strings2.StringDecoder
import v2.AttributeSource

data class Attributes2(
    val label: String?,
    val type: String,
    val source: AttributeSource?,
    val count: Int?,
) {
    companion object COMPANION {}

    fun toMap(): Map<String, Any> = mutableMapOf<String, Any>(StringDecoder.decode(45985) to type).apply {
        label?.let { put(StringDecoder.decode(45986), label) }
        // The source is stored as its toMapValue result, not as the object itself.
        source?.let { put(StringDecoder.decode(45987), source.toMapValue()) }
        count?.let { put(StringDecoder.decode(45988), count) }
    }
}
