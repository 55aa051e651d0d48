package app.database.codes

import android.database.Cursor
import app.provider.CursorReader
import strings2.StringDecoder

/**
 * Maps between the numeric codes of a database column and their names.
 */
internal object SeverityCodeMapper {
    /**
     * Codes are 1 to 14. 0 is the default id, and a null column also reads as 0.
     */
    private val idToName = mapOf(
        1 to StringDecoder.decode(26821),
        2 to StringDecoder.decode(26822),
        3 to StringDecoder.decode(26823),
        4 to StringDecoder.decode(26824),
        5 to StringDecoder.decode(26825),
        6 to StringDecoder.decode(26826),
        7 to StringDecoder.decode(26827),
        8 to StringDecoder.decode(26828),
        9 to StringDecoder.decode(26829),
        10 to StringDecoder.decode(26830),
        11 to StringDecoder.decode(26831),
        12 to StringDecoder.decode(26832),
        13 to StringDecoder.decode(26833),
        14 to StringDecoder.decode(26834),
    )

    /**
     * Codes 12 to 14 are keyed by different string entries than idToName uses for them. Two
     * distinct names map to 0 and resolve like unknown names.
     */
    private val nameToId = mapOf(
        StringDecoder.decode(26821) to 1,
        StringDecoder.decode(26822) to 2,
        StringDecoder.decode(26823) to 3,
        StringDecoder.decode(26824) to 4,
        StringDecoder.decode(26825) to 5,
        StringDecoder.decode(26826) to 6,
        StringDecoder.decode(26827) to 7,
        StringDecoder.decode(26828) to 8,
        StringDecoder.decode(26829) to 9,
        StringDecoder.decode(26830) to 10,
        StringDecoder.decode(26831) to 11,
        StringDecoder.decode(26835) to 12,
        StringDecoder.decode(26836) to 13,
        StringDecoder.decode(26837) to 14,
        StringDecoder.decode(26838) to 0,
        StringDecoder.decode(26839) to 0,
    )

    /**
     * Reads the code and its text label from [cursor] and resolves them to a name.
     */
    fun fromCursor(cursor: Cursor): ErrorDetails =
        CodeResolver.resolve(
            id = CursorReader.getInt(cursor, StringDecoder.decode(26841)) ?: 0,
            rawName = CursorReader.getString(cursor, StringDecoder.decode(26842)),
            idToName = idToName,
            defaultId = 0,
            defaultDetail = StringDecoder.decode(26843),
        )

    // Resolves the name to its code; unknown names keep the fallback name when one is given,
    // known names are replaced by a fixed name.
    fun resolveCode(name: String, fallbackName: String?): Pair<Int, String> {
        // This follows the same rule as CodeResolver.resolveByName with default 0, but known names
        // become a different fixed name. For example, a name mapped to 5 yields (5, that fixed
        // name), and an unknown name with fallbackName null yields (0, name).
        val id = nameToId[name] ?: 0
        val resolvedName = if (id == 0) {
            fallbackName ?: name
        } else {
            StringDecoder.decode(26845)
        }
        return Pair(id, resolvedName)
    }
}
