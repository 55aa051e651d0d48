package app.database.codes

import strings2.StringDecoder
import java.util.Objects

/**
 * A resolved code name.
 *
 * Pairs the [name] of an enum-like constant with an optional free-text [detail].
 */
data class ErrorDetails(
    val name: String,
    val detail: String? = null
) {
    // Converts this object to a map.
    fun toMap(): Map<String, String> {
        // The detail key is left out entirely when detail is null.
        val json = mutableMapOf(StringDecoder.decode(26658) to name)
        if (detail != null) {
            json[StringDecoder.decode(26659)] = detail
        }
        return json
    }

    /**
     * This combines the same two fields that the data class compares in equals.
     */
    override fun hashCode(): Int = Objects.hash(name, detail)

    override fun toString(): String =
        StringDecoder.decode(26660) + name + StringDecoder.decode(26661) + detail +
            StringDecoder.decode(26662)

    companion object {
        // Constructs an instance from the [json].
        fun fromMap(json: Map<String, Any?>): ErrorDetails {
            // This throws when the name entry is missing or is not a String. A missing or
            // non-String detail just becomes null.
            val name = json[StringDecoder.decode(31719)] as String
            val detail = json[StringDecoder.decode(31721)] as? String
            return ErrorDetails(name, detail)
        }
    }
}
