/*
 * Converts error codes in a database column between numeric ids and names by passing this object's
 * two fixed tables to CodeResolver. fromCursor reads the id column, treating a missing value as 0,
 * along with the row's text label. Id 0 is the default, so it becomes a fixed name with the label
 * as detail. resolveCode goes the other way, turning unknown names into 0.
 */
package app.database.codes

import android.database.Cursor
import app.provider.CursorReader
import strings2.StringDecoder

/**
 * Maps between the numeric codes of a database column and their names.
 */
internal object ErrorCodeMapper {
    /**
     * Read-direction table covering ids 1 through 20. Id 0 needs no entry because resolve returns
     * before the lookup. For example, id 5 yields its mapped name with a null detail, while id 21
     * yields defaultDetail.
     */
    private val idToName = mapOf(
        19 to StringDecoder.decode(26874),
        8 to StringDecoder.decode(26875),
        9 to StringDecoder.decode(26876),
        10 to StringDecoder.decode(26877),
        5 to StringDecoder.decode(26878),
        4 to StringDecoder.decode(26879),
        1 to StringDecoder.decode(26880),
        11 to StringDecoder.decode(26881),
        12 to StringDecoder.decode(26882),
        20 to StringDecoder.decode(26883),
        2 to StringDecoder.decode(26884),
        7 to StringDecoder.decode(26885),
        13 to StringDecoder.decode(26886),
        6 to StringDecoder.decode(26887),
        14 to StringDecoder.decode(26888),
        15 to StringDecoder.decode(26889),
        16 to StringDecoder.decode(26890),
        3 to StringDecoder.decode(26891),
        17 to StringDecoder.decode(26892),
        18 to StringDecoder.decode(26893),
    )

    /**
     * Write-direction table whose last entry maps to the default id 0, so that name keeps
     * fallbackName or itself. For codes 7, 13, 6, 14, 15, 16, 3, 17 and 18, the keys come from
     * string ids other than the ones idToName uses.
     */
    private val nameToId = mapOf(
        StringDecoder.decode(26874) to 19,
        StringDecoder.decode(26875) to 8,
        StringDecoder.decode(26876) to 9,
        StringDecoder.decode(26877) to 10,
        StringDecoder.decode(26878) to 5,
        StringDecoder.decode(26879) to 4,
        StringDecoder.decode(26880) to 1,
        StringDecoder.decode(26881) to 11,
        StringDecoder.decode(26882) to 12,
        StringDecoder.decode(26883) to 20,
        StringDecoder.decode(26884) to 2,
        StringDecoder.decode(26894) to 7,
        StringDecoder.decode(26895) to 13,
        StringDecoder.decode(26896) to 6,
        StringDecoder.decode(26897) to 14,
        StringDecoder.decode(26898) to 15,
        StringDecoder.decode(26899) to 16,
        StringDecoder.decode(26900) to 3,
        StringDecoder.decode(26901) to 17,
        StringDecoder.decode(26902) to 18,
        StringDecoder.decode(26903) to 0,
    )

    /**
     * Reads the code and its text label from [cursor] and resolves them to a name.
     */
    fun fromCursor(cursor: Cursor): ErrorDetails =
        CodeResolver.resolve(
            id = CursorReader.getInt(cursor, StringDecoder.decode(26905)) ?: 0,
            rawName = CursorReader.getString(cursor, StringDecoder.decode(26906)),
            idToName = idToName,
            defaultId = 0,
            defaultDetail = StringDecoder.decode(26907),
        )

    // Resolves the name to its code; unknown names keep the fallback name when one is given.
    fun resolveCode(name: String, fallbackName: String?): Pair<Int, String> =
        CodeResolver.resolveByName(name, fallbackName, nameToId, 0)
}
