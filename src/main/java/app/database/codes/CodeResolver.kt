package app.database.codes

import strings2.StringDecoder

/**
 * Resolves codes and their names in both directions for database columns.
 *
 * Each mapper supplies its own id-to-name and name-to-id maps, its default numeric id, and its
 * fallback name.
 */
internal object CodeResolver {
    /**
     * Resolves a read column.
     *
     * When [id] is the calling context's [defaultId], returns a fixed name with the column's text
     * label [rawName] as the detail. Otherwise returns the name mapped to [id], or [defaultDetail]
     * when [id] is unknown.
     */
    fun resolve(
        id: Int,
        rawName: String?,
        idToName: Map<Int, String>,
        defaultId: Int,
        defaultDetail: String,
    ): ErrorDetails {
        // A column read as defaultId keeps its raw text label as detail, and that label may be
        // null.
        if (id == defaultId) {
            return ErrorDetails(
                name = StringDecoder.decode(26649),
                detail = rawName,
            )
        }
        // An unknown id uses defaultDetail as the name, not as the detail.
        return ErrorDetails(
            name = idToName[id] ?: defaultDetail,
            detail = null,
        )
    }

    /**
     * Resolves a write value.
     *
     * Returns the id mapped to [name], or [defaultId] when [name] is unknown. With [defaultId] the
     * name is [fallbackName], or [name] when no [fallbackName] is provided; otherwise it is
     * replaced by a fixed name.
     */
    fun resolveByName(
        name: String,
        fallbackName: String?,
        nameToId: Map<String, Int>,
        defaultId: Int,
    ): Pair<Int, String> {
        val id = nameToId[name] ?: defaultId
        // A name mapped explicitly to defaultId also takes this branch, the same as an unknown
        // name. For example, an unknown name with no fallbackName gives (defaultId, name).
        val resolvedName = if (id == defaultId) {
            fallbackName ?: name
        } else {
            // Every known name is replaced by the same fixed name, so only the id tells which name
            // it was.
            StringDecoder.decode(26652)
        }
        return Pair(id, resolvedName)
    }
}
