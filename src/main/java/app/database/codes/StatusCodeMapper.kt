package app.database.codes

import android.database.Cursor
import app.provider.CursorReader
import strings2.StringDecoder

/**
 * Maps between the numeric codes of a database column and their names.
 */
internal object StatusCodeMapper {
    /**
     * Codes are 1 to 4, with 0 as the default. A null column also reads as 0 and resolves to the
     * fixed name with the text label as detail.
     */
    private val idToName = mapOf(
        1 to StringDecoder.decode(26715),
        2 to StringDecoder.decode(26716),
        4 to StringDecoder.decode(26717),
        3 to StringDecoder.decode(26718),
    )

    /**
     * The last name maps to 0, so resolveCode treats it as unknown and returns the fallback name.
     */
    private val nameToId = mapOf(
        StringDecoder.decode(26715) to 1,
        StringDecoder.decode(26716) to 2,
        StringDecoder.decode(26717) to 4,
        StringDecoder.decode(26718) to 3,
        StringDecoder.decode(26719) to 0,
    )

    /**
     * Reads the code and its text label from [cursor] and resolves them to a name.
     */
    fun fromCursor(cursor: Cursor): ErrorDetails =
        CodeResolver.resolve(
            id = CursorReader.getInt(cursor, StringDecoder.decode(26721)) ?: 0,
            rawName = CursorReader.getString(cursor, StringDecoder.decode(26722)),
            idToName = idToName,
            defaultId = 0,
            defaultDetail = StringDecoder.decode(26723),
        )

    // Resolves the name to its code; unknown names keep the fallback name when one is given.
    fun resolveCode(name: String, fallbackName: String?): Pair<Int, String> =
        CodeResolver.resolveByName(name, fallbackName, nameToId, 0)
}
