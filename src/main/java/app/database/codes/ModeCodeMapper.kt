package app.database.codes

import android.database.Cursor
import app.provider.CursorReader
import strings2.StringDecoder

/**
 * Maps between the numeric codes of a database column and their names.
 */
internal object ModeCodeMapper {
    /**
     * 0 has no entry here. Reading 0, or a null column, takes the default-id branch of
     * CodeResolver.resolve with the text label as detail.
     */
    private val idToName = mapOf(
        1 to StringDecoder.decode(27001),
        2 to StringDecoder.decode(27002),
        3 to StringDecoder.decode(27003),
    )

    /**
     * The fourth name maps to 0, the default id. Writing it yields the fallback name, just like an
     * unknown name.
     */
    private val nameToId = mapOf(
        StringDecoder.decode(27001) to 1,
        StringDecoder.decode(27002) to 2,
        StringDecoder.decode(27003) to 3,
        StringDecoder.decode(27004) to 0,
    )

    /**
     * Reads the code and its text label from [cursor] and resolves them to a name.
     */
    fun fromCursor(cursor: Cursor): ErrorDetails =
        CodeResolver.resolve(
            id = CursorReader.getInt(cursor, StringDecoder.decode(27006)) ?: 0,
            rawName = CursorReader.getString(cursor, StringDecoder.decode(27007)),
            idToName = idToName,
            defaultId = 0,
            defaultDetail = StringDecoder.decode(27008),
        )

    // Resolves the name to its code; unknown names keep the fallback name when one is given.
    fun resolveCode(name: String, fallbackName: String?): Pair<Int, String> =
        CodeResolver.resolveByName(name, fallbackName, nameToId, 0)
}
