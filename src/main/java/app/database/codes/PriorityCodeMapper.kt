package app.database.codes

import android.database.Cursor
import app.provider.CursorReader
import strings2.StringDecoder

/**
 * Maps between the numeric codes of a database column and their names.
 */
internal object PriorityCodeMapper {
    /**
     * Codes are 1 to 3. 0 is the default id and is absent here, so reading 0 or a null column
     * gives the fixed name with the column's text label.
     */
    private val idToName = mapOf(
        3 to StringDecoder.decode(26700),
        1 to StringDecoder.decode(26701),
        2 to StringDecoder.decode(26702),
    )

    /**
     * The name mapped to 0 resolves like an unknown name and keeps fallbackName when one is given.
     */
    private val nameToId = mapOf(
        StringDecoder.decode(26700) to 3,
        StringDecoder.decode(26701) to 1,
        StringDecoder.decode(26702) to 2,
        StringDecoder.decode(26703) to 0,
    )

    /**
     * Reads the code and its text label from [cursor] and resolves them to a name.
     */
    fun fromCursor(cursor: Cursor): ErrorDetails =
        CodeResolver.resolve(
            id = CursorReader.getInt(cursor, StringDecoder.decode(26705)) ?: 0,
            rawName = CursorReader.getString(cursor, StringDecoder.decode(26706)),
            idToName = idToName,
            defaultId = 0,
            defaultDetail = StringDecoder.decode(26707),
        )

    // Resolves the name to its code; unknown names keep the fallback name when one is given.
    fun resolveCode(name: String, fallbackName: String?): Pair<Int, String> =
        CodeResolver.resolveByName(name, fallbackName, nameToId, 0)
}
