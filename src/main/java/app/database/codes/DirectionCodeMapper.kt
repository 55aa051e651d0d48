package app.database.codes

import android.database.Cursor
import app.provider.CursorReader
import strings2.StringDecoder

/**
 * Maps between the numeric codes of a database column and their names.
 */
internal object DirectionCodeMapper {
    /**
     * Here 0 is a real code, so the default id is -1. A null column also reads as -1.
     */
    private val idToName = mapOf(
        0 to StringDecoder.decode(26776),
        5 to StringDecoder.decode(26777),
        6 to StringDecoder.decode(26778),
        7 to StringDecoder.decode(26779),
        1 to StringDecoder.decode(26780),
        8 to StringDecoder.decode(26781),
        4 to StringDecoder.decode(26782),
        3 to StringDecoder.decode(26783),
        2 to StringDecoder.decode(26784),
    )

    /**
     * The last name maps to -1 and resolves like an unknown name, keeping fallbackName when one is
     * given.
     */
    private val nameToId = mapOf(
        StringDecoder.decode(26776) to 0,
        StringDecoder.decode(26777) to 5,
        StringDecoder.decode(26778) to 6,
        StringDecoder.decode(26779) to 7,
        StringDecoder.decode(26780) to 1,
        StringDecoder.decode(26781) to 8,
        StringDecoder.decode(26782) to 4,
        StringDecoder.decode(26783) to 3,
        StringDecoder.decode(26784) to 2,
        StringDecoder.decode(26785) to -1,
    )

    /**
     * Reads the code and its text label from [cursor] and resolves them to a name.
     */
    fun fromCursor(cursor: Cursor): ErrorDetails =
        CodeResolver.resolve(
            id = CursorReader.getInt(cursor, StringDecoder.decode(26787)) ?: -1,
            rawName = CursorReader.getString(cursor, StringDecoder.decode(26788)),
            idToName = idToName,
            defaultId = -1,
            defaultDetail = StringDecoder.decode(26789),
        )

    // Resolves the name to its code; unknown names keep the fallback name when one is given.
    fun resolveCode(name: String, fallbackName: String?): Pair<Int, String> =
        CodeResolver.resolveByName(name, fallbackName, nameToId, -1)
}
